// Stands in for merged androidx Function0 lambdas under their shrunk name: kind 4 finishes the activity.
package androidx.lifecycle;

import android.app.Activity;

import kotlin.Unit;

public final class s0_2 implements v9.a_2 {
    public final int kind;
    public final Object target;

    public s0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 4:
                ((Activity) target).finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
