package app.coroutine;

// Receives a purchases error.
public interface ErrorConsumer {
    void onError(t5.h2_2 error);
}
