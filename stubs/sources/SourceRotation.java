// Stands in for the purchases SDK's host rotation: next() gives the first source of a type not yet marked failed.
package sources;

import java.util.HashSet;
import java.util.List;

public final class SourceRotation {
    private final List<ResolvedSource> sources;
    private final HashSet<ResolvedSource> failed = new HashSet<>();

    public SourceRotation(List<ResolvedSource> sources) {
        this.sources = sources;
    }

    public ResolvedSource next(SourceType type) {
        for (ResolvedSource source : sources) {
            if (source.type == type && !failed.contains(source)) {
                return source;
            }
        }
        return null;
    }

    public void markFailed(ResolvedSource source) {
        failed.add(source);
    }
}
