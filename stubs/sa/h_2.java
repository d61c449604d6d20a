// Stands in for kotlinx.serialization's StructureKind under a shrunk name: b is CLASS, e is OBJECT.
package sa;

public final class h_2 {
    public static final kotlinx.serialization.descriptors.SerialKind b = kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE;
    public static final kotlinx.serialization.descriptors.SerialKind e = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;
}
