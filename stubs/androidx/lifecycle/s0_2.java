// Stands in for merged androidx Function0 lambdas under their shrunk name: kind 3 ends flutter_workmanager's timed-out run as failed, kind 4 finishes the activity, kind 10 runs the Function0 it holds.
package androidx.lifecycle;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class s0_2 implements Function0 {
    public final int kind;
    public final Object target;

    public s0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                dev.fluttercommunity.workmanager.BackgroundWorker.e((dev.fluttercommunity.workmanager.BackgroundWorker) target, new app.work.ErrorReport(), 0, 4);
                break;
            case 4:
                ((Activity) target).finish();
                break;
            case 10:
                ((Function0) target).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
