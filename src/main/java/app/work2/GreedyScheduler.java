package app.work2;

// The work manager's greedy scheduler, which runs work in-process as its constraints are met.
public class GreedyScheduler {
}
