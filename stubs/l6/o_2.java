// Stands in for the purchases SDK's backend Endpoint under its shrunk name: a() is the path, f the log-in endpoint.
package l6;

public abstract class o_2 {
    public static final o_2 f = new o_2() {
        @Override
        public String a() {
            return "/v1/subscribers/identify";
        }
    };

    public abstract String a();
}
