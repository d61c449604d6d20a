// Stands in for kotlinx.serialization's descriptor-builder lambdas under a shrunk name: kind 0 fills a sealed descriptor from its serializer.
package qa;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class c_2 implements Function1 {
    public final Object owner;

    public c_2(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) value;
        // Copies the finished descriptor's elements, where kotlinx.serialization's lambda builds
        // the type and value elements itself.
        SerialDescriptor sealed = ((SealedClassSerializer) owner).getDescriptor();
        for (int index = 0; index < sealed.getElementsCount(); index++) {
            builder.element(sealed.getElementName(index), sealed.getElementDescriptor(index),
                sealed.getElementAnnotations(index), sealed.isElementOptional(index));
        }
        builder.setAnnotations(sealed.getAnnotations());
        return Unit.INSTANCE;
    }
}
