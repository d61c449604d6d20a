package app.work;

// The work manager's clock.
public class Clock {
}
