/*
 * An IInterface wrapper whose asBinder hands back the binder given at construction; the descriptor
 * and kind are stored beside it unchanged.
 */
package telemetry;

import android.os.IBinder;
import android.os.IInterface;

public final class TelemetryServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int kind;

    public TelemetryServiceProxy(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
