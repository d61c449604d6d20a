// Stands in for the purchases SDK's device-identifiers fetcher under its shrunk name: b() hands the identifiers map to the callback.
package s6;

public interface a_2 {
    void b(android.app.Application application, c6.g_2 callback);
}
