package app.work;

// WorkManager's Result.failure().
public final class ErrorReport {
}
