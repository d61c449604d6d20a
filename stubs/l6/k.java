// Stands in for the purchases SDK's alias Endpoint under its shrunk name: the path is built from the app user id.
package l6;

public final class k extends o_2 {
    public final String b;

    public k(String appUserId) {
        this.b = appUserId;
    }

    @Override
    public String a() {
        return "/v1/subscribers/" + android.net.Uri.encode(b) + "/alias";
    }
}
