// Stands in for the listener ConstraintController.track registers: the controller and the channel its states go to.
package constraintcontrollers;

public class ControllerListener {
    public final ConstraintController controller;
    public final flows.StateChannel channel;

    public ControllerListener(ConstraintController controller, flows.StateChannel channel) {
        this.controller = controller;
        this.channel = channel;
    }
}
