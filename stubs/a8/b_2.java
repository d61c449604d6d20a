// Stands in for a shrunk holder class merged by R8: it holds one value, serves as Clarity's engine API and as the web-view message source; v() hands an error to the Function1 it holds.
package a8;

import channels.EventStream;
import channels.StreamHandler;
import kotlin.jvm.functions.Function1;
import com.revenuecat.purchases.PurchasesError;

public final class b_2 extends core.ValueHolder implements app.pigeon.EngineHostApi, StreamHandler {
    public EventStream events;

    public b_2(Object value) {
        super(value);
    }

    public void v(PurchasesError error) {
        ((Function1) value).invoke(error);
    }

    @Override
    public void onListen(Object arguments, EventStream events) {
        this.events = events;
    }

    @Override
    public void onCancel(Object arguments) {
        this.events = null;
    }
}
