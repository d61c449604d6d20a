// Stands in for a kotlinx.serialization.internal descriptor under its shrunk name: j() is getElementDescriptor().
package ua;

public interface r0_2 extends sa.d_2 {
    sa.d_2 j(int index);
}
