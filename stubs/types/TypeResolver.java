// Stands in for WorkManager's WorkSpec.generationalId() under a readable name.
package types;

public final class TypeResolver {
    public static workspecs.WorkGenerationalId toGenerationalId(Object workSpec) {
        return new workspecs.WorkGenerationalId(((workspecs.WorkSpec) workSpec).id, ((workspecs.WorkSpec) workSpec).generation);
    }
}
