// Stands in for a shrunk lambda class merged by R8: a is its kind, b what it captured; as a Play services task listener kind 1 hands the result to a Function1 and kind 2 runs a Function0 on failure.
package b8;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnFailureListener;

public class b_2 implements OnFailureListener {
    public final int a;
    public final Object b;

    public b_2(int kind, Object capture) {
        this.a = kind;
        this.b = capture;
    }

    public void onSuccess(Object result) {
        ((Function1) b).invoke(result);
    }

    @Override
    public void onFailure(Exception error) {
        ((Function0) b).invoke();
    }
}
