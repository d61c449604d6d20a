// Stands in for Flutter's MethodCall under its shrunk name.
package t5;

public class a4_2 {
    public String method;
    public Object arguments;

    public a4_2(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
