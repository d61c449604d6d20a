// Stands in for the file_picker plugin: "save" asks the system for a destination document, then writes the Dart side's bytes there.
package com.mr.flutter.plugin.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.util.Map;

public final class FilePickerPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin, io.flutter.plugin.common.MethodChannel.MethodCallHandler, PreferenceManager.OnActivityResultListener {
    private static final int SAVE_REQUEST = 0x6f8b;
    private Activity activity;
    private x8.i_2 channel;
    private filepicker.FileResult pending;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // The activity is read once from the engine here; the real plugin gets it through
        // ActivityAware's onAttachedToActivity.
        activity = binding.flutterEngine.activity;
        channel = new x8.i_2(binding.binaryMessenger, "miguelruivo.flutter.plugins.filepicker", io.flutter.plugin.common.StandardMethodCodec.INSTANCE);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(t5.a4_2 call, io.flutter.plugin.common.MethodChannel.Result result) {
        // Only "save" is served; any other method, or no activity, gets an "unimplemented" error,
        // while the real plugin also serves picking and directory calls.
        if (!"save".equals(call.method) || activity == null) {
            result.error("unimplemented", call.method, null);
            return;
        }
        Map arguments = (Map) call.arguments;
        String fileName = (String) arguments.get("fileName");
        pending = new filepicker.FileResult(new filepicker.ResultWrapper(new ChannelResult(result)), activity,
                (byte[]) arguments.get("bytes"), fileName, (String) arguments.get("fileType"));
        activity.startActivityForResult(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*").putExtra(Intent.EXTRA_TITLE, fileName), SAVE_REQUEST);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != SAVE_REQUEST || pending == null) {
            return false;
        }
        filepicker.FileResult delegate = pending;
        pending = null;
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            new app.glance.widget.SuspendTask(delegate, data.getData(), null, 11).invoke(null, null);
        } else {
            delegate.deliver(null);
        }
        return true;
    }

    private static final class ChannelResult extends filepicker.ResultWrapper {
        private final io.flutter.plugin.common.MethodChannel.Result result;

        ChannelResult(io.flutter.plugin.common.MethodChannel.Result result) {
            super(null);
            this.result = result;
        }

        @Override
        public void success(Object value) {
            result.success(value);
        }

        @Override
        public void error(String code, String message, Object details) {
            result.error(code, message, details);
        }
    }
}
