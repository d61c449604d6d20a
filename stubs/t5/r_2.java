// Stands in for the purchases SDK's CustomerInfo under its shrunk name: a is the subscriber JSON it was built from.
package t5;

public class r_2 {
    public final org.json.JSONObject a;

    public r_2(org.json.JSONObject subscriber) {
        this.a = subscriber;
    }
}
