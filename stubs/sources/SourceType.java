// Stands in for the purchases SDK's backend source kinds.
package sources;

public enum SourceType {
    API
}
