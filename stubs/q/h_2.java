// Stands in for AndroidX concurrent-futures' Completer under its shrunk name: a() sets, b() fails, c is the cancellation future.
package q;

public final class h_2 {
    public Object a;
    public k b;
    public g_2 c = new g_2();
    public boolean d;

    public h_2(k future) {
        this.b = future;
    }

    public boolean a(Object value) {
        this.d = true;
        return settle(this.b != null && this.b.b.complete(value));
    }

    public boolean b(Throwable error) {
        this.d = true;
        return settle(this.b != null && this.b.b.completeExceptionally(error));
    }

    private boolean settle(boolean set) {
        if (set) {
            this.a = null;
            this.b = null;
            this.c = null;
        }
        return set;
    }
}
