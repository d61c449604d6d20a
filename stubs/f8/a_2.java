// Stands in for a shrunk Executor merged by R8: it runs each task on the calling thread.
package f8;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
