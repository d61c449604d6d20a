// Stands in for the purchases SDK's request settings.
package models;

public final class RequestSettings {
}
