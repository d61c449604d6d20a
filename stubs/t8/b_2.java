// Stands in for Flutter's FlutterPlugin under its shrunk name.
package t8;

public interface b_2 {
    void onAttachedToEngine(a_2 binding);

    void onDetachedFromEngine(a_2 binding);
}
