// Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter.Resolver under its shrunk name.
package q;

public interface i_2 {
    Object d(h_2 completer);
}
