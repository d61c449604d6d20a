package app.pigeon;

public interface EngineHostApi {
    EngineHostApiCompanion Companion = new EngineHostApiCompanion();
}
