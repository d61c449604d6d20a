/*
 * Named topic key; CheckpointRules is the one predefined topic, and without an equals override
 * topics compare by identity.
 */
package app.util;

public final class RemoteConfigTopic {
    public static final RemoteConfigTopic CheckpointRules = new RemoteConfigTopic("CheckpointRules");

    public final String key;

    public RemoteConfigTopic(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
