// Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its shrunk name: e holds the element names, l() adds one.
package ua;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class p0 extends PluginGeneratedSerialDescriptor implements sa.d_2 {
    public final String[] e;
    private int added;

    public p0(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
        e = new String[elementsCount];
    }

    @Override
    public boolean h() {
        return isNullable();
    }

    public final void l(String name, boolean optional) {
        addElement(name, optional);
        e[added++] = name;
    }
}
