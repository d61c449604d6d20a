// Stands in for the share_plus plugin: "share" builds the chooser for the Dart side's text, URI or files and starts it.
package dev.fluttercommunity.plus.share;

import android.content.Intent;

import java.util.Map;

public final class SharePlusPlugin implements t8.b_2, x8.n_2 {
    private h.k0_2 share;
    private x8.i_2 channel;

    @Override
    public void onAttachedToEngine(t8.a_2 binding) {
        share = new h.k0_2(binding.a, binding.b.activity);
        channel = new x8.i_2(binding.c, "dev.fluttercommunity.plus/share", x8.s_2.b);
        channel.b(this);
    }

    @Override
    public void onDetachedFromEngine(t8.a_2 binding) {
        channel.b(null);
    }

    @Override
    public void m(t5.a4_2 call, s5.i_2 result) {
        if (!"share".equals(call.method)) {
            result.b("unimplemented", call.method, null);
            return;
        }
        try {
            Intent chooser = (Intent) new app.glance.widget.SuspendTask(share, (Map) call.arguments, null, 3).f(null, null);
            h.k0_2.b(share, chooser);
            result.d(SharePlusPendingIntent.result);
        } catch (Exception e) {
            result.b("Share failed", e.getMessage(), null);
        }
    }
}
