// Stands in for the ConstraintListener a BaseConstraintController registers with its tracker, under its shrunk name: it holds the controller and the producer it serves.
package r2;

public class a_2 {
    public final androidx.work.impl.constraints.controllers.BaseConstraintController controller;
    public final ja.r_2 producer;

    public a_2() {
        this(null, null);
    }

    public a_2(androidx.work.impl.constraints.controllers.BaseConstraintController controller, ja.r_2 producer) {
        this.controller = controller;
        this.producer = producer;
    }
}
