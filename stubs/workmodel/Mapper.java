// Stands in for androidx.arch.core's Function used by WorkManager's mapped live data.
package workmodel;

public interface Mapper {
    Object apply(Object input);
}
