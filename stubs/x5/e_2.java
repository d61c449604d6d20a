// Stands in for the purchases SDK's listener registry under a shrunk name: l() is the current listener, if any.
package x5;

public class e_2 {
    public a8.b_2 listener;

    public a8.b_2 l() {
        return listener;
    }
}
