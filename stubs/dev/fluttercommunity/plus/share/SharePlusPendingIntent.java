// Stands in for share_plus's chooser result receiver, which the chooser's pending intent names; the share is answered when the chooser starts, so it keeps nothing.
package dev.fluttercommunity.plus.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class SharePlusPendingIntent extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
