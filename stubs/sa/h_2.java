// Stands in for kotlinx.serialization's StructureKind under a shrunk name: b is CLASS.
package sa;

public final class h_2 {
    public static final kotlinx.serialization.descriptors.SerialKind b = kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE;
}
