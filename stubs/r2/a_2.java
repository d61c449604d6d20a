// Stands in for the ConstraintListener a BaseConstraintController registers with its tracker, under its shrunk name: it forwards the tracker's state to the producer.
package r2;

public class a_2 {
    public final b_2 controller;
    public final ja.r_2 producer;

    public a_2() {
        this(null, null);
    }

    public a_2(b_2 controller, ja.r_2 producer) {
        this.controller = controller;
        this.producer = producer;
    }
}
