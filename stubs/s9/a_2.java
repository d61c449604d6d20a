// Stands in for a shrunk class merged by R8: kotlin.math's roundToInt (Z), filterNotNullValues (K) and WorkManager's type converters (c0 state, V network type, L network request, b0 content-URI triggers).
package s9;

import android.net.NetworkRequest;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;

import app.util2.BillingSupport;

public final class a_2 {
    public static int Z(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static Map K(Map<?, ?> map) {
        return BillingSupport.removeNullValues(map);
    }

    public static int c0(WorkInfo.State state) {
        return BillingSupport.workStateToInt(state);
    }

    public static int V(NetworkType type) {
        return BillingSupport.networkTypeToInt(type);
    }

    public static byte[] L(NetworkRequest request) {
        if (request == null) {
            return new byte[0];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            for (int[] values : new int[][] {request.getTransportTypes(), request.getCapabilities()}) {
                out.writeInt(values.length);
                for (int value : values) {
                    out.writeInt(value);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static byte[] b0(Set<Uri> triggers) {
        if (triggers.isEmpty()) {
            return new byte[0];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(triggers.size());
            for (Uri uri : triggers) {
                out.writeUTF(uri.toString());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
