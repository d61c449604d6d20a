// Stands in for kotlinx.serialization.internal.EnumDescriptor under its shrunk name; its element descriptors come from ToggleAction kind 1.
package ua;

import app.widget2.ToggleAction;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import lazy.LazyValue;

public final class t_2 extends p0 {
    private final LazyValue elementDescriptors;

    public t_2(String serialName, int elementsCount) {
        super(serialName, elementsCount);
        elementDescriptors = new LazyValue(new ToggleAction(elementsCount, serialName, this));
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return (SerialDescriptor) ((sa.d_2[]) elementDescriptors.getValue())[index];
    }
}
