/*
 * Kind 0, built by the activity constructor, writes an option's veid into one slot of
 * WidgetConfigActivity.selectedVeids and then restyles all option views through refreshSelection.
 * Kind 1 returns an array of count descriptors, each named with the prefix, a dot and the matching
 * entry of descriptor.e.
 */
package app.widget2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.StructureKind;

import s6.c_2;

import sa.d_2;

import ua.p0;
import ua.t_2;

// Callbacks selected by kind: 0 picks an option for a widget slot, 1 builds element descriptors.
public final class ToggleAction implements Function0 {
    public final int kind;
    public final int index;
    public final Object target;
    public final Object source;

    /**
     * Kind 1 constructor: count must not exceed the length of descriptor.e, since invoke() reads one
     * name per index.
     */
    public ToggleAction(int count, String prefix, t_2 descriptor) {
        this.kind = 1;
        // index holds the count for kind 1 and the slot number for kind 0.
        index = count;
        target = prefix;
        source = descriptor;
    }

    public ToggleAction(WidgetConfigActivity activity, int slot, VpsOption option) {
        this.kind = 0;
        target = activity;
        index = slot;
        source = option;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                WidgetConfigActivity activity = (WidgetConfigActivity) target;
                VpsOption option = (VpsOption) source;
                ArrayList selected = activity.selectedVeids;
                if (selected == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedVeids");
                    throw null;
                }
                // The slot must be below the list's size, which onCreate sets to slotCount; a
                // larger slot throws IndexOutOfBoundsException.
                selected.set(index, option.veid);
                activity.refreshSelection();
                return Unit.INSTANCE;
            }
            default: {
                String prefix = (String) target;
                p0 descriptor = (t_2) source;
                int count = index;
                d_2[] descriptors = new d_2[count];
                for (int i = 0; i < count; i++) {
                    // Example: prefix "Status" with e[0] = "ON" names descriptor 0 "Status.ON".
                    descriptors[i] = c_2.f(prefix + "." + descriptor.e[i],
                        StructureKind.OBJECT.INSTANCE, new d_2[0]);
                }
                return descriptors;
            }
        }
    }
}
