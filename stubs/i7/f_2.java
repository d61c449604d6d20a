// Stands in for the purchases SDK's Block Store cleanup lambda under its shrunk name: b() runs the step after it.
package i7;

public final class f_2 extends w9.i_2 implements v9.a_2 {
    public final kotlin.jvm.functions.Function0 a;

    public f_2(kotlin.jvm.functions.Function0 next) {
        super(0);
        this.a = next;
    }

    @Override
    public Object b() {
        a.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
