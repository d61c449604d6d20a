package app.pigeon;

public interface ConnectivityHostApi {
    ConnectivityHostApiCompanion Companion = new ConnectivityHostApiCompanion();
}
