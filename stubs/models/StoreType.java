// Stands in for the purchases SDK's Store.
package models;

public enum StoreType {
    PLAY_STORE,
    APP_STORE,
    AMAZON,
    GALAXY,
    UNKNOWN_STORE
}
