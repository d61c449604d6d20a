// Stands in for Firebase datatransport's EventStoreConfig under its shrunk name: b is the load batch size.
package n3;

public class a_2 {
    public final int b;

    public a_2(int loadBatchSize) {
        this.b = loadBatchSize;
    }
}
