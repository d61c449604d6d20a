/*
 * Robolectric tests that send Dart-style method calls into Flutter plugin channels and check the
 * Android side effects: share chooser intents, home widget background callback setup and the file
 * picker save flow. Calls go through dartCall, which encodes a method call and passes the decoded
 * reply envelope to a callback. Some plugins answer asynchronously, so tests idle the main looper
 * until a reply or activity result arrives.
 */
package app.glance.widget

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import dev.oio.xbangon.MainActivity
import es.antonborri.home_widget.HomeWidgetBackgroundWorker
import io.flutter.view.FlutterCallbackInformation
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PluginsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun shareBuildsTheChooserForTextAndForFiles() {
        val engine = io.flutter.embedding.engine.FlutterEngine(context)
        // Sharing text should produce a SEND intent of type text/plain that carries the text and
        // subject extras.
        val text = share(engine, mapOf("text" to "hi", "subject" to "s"))
        assertEquals(listOf("android.intent.action.SEND", "text/plain", "hi", "s"),
            listOf(text.action, text.type, text.getStringExtra(Intent.EXTRA_TEXT), text.getStringExtra(Intent.EXTRA_SUBJECT)))
        // The assertions expect a content URI under the share provider's cache path. Reading that
        // URI back must give the text written to the file.
        val png = File(context.filesDir, "a.png").apply { writeText("png") }
        val files = share(engine, mapOf("paths" to listOf(png.path), "mimeTypes" to listOf("image/png")))
        assertEquals("content://dev.oio.xbangon.flutter.share_provider/cache/a.png", files.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
        assertEquals("png", context.contentResolver.openInputStream(files.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.reader().readText())
    }

    private fun share(engine: io.flutter.embedding.engine.FlutterEngine, arguments: Map<String, Any>): Intent {
        val answers = mutableListOf<Any?>()
        dartCall(engine, "dev.fluttercommunity.plus/share", "share", arguments) { answers.add(it) }
        // The reply may come only after queued main-thread work runs, so the looper is idled until
        // one is recorded.
        while (answers.isEmpty()) shadowOf(Looper.getMainLooper()).idle()
        // A successful share answers with a single null result.
        assertEquals(listOf(null), answers)
        // The plugin starts a chooser, and the intent under test is the one wrapped in its
        // EXTRA_INTENT.
        return shadowOf(context).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun homeWidgetBackgroundCallbackStartsOnANewEngine() {
        val dispatcher = FlutterCallbackInformation("callbackDispatcher", "", "package:app/main.dart")
        // Registering the dispatcher under handle 11 lets the plugin resolve it, while 22 is
        // passed as the second handle.
        FlutterCallbackInformation.register(11L, dispatcher)
        var registered: Any? = null
        dartCall(io.flutter.embedding.engine.FlutterEngine(context), "home_widget", "registerBackgroundCallback", listOf(11L, 22L)) { registered = it }
        assertEquals(true, registered)
        // doWork is expected to start an engine whose executor callback holds flutter_assets as
        // its second element and the dispatcher info as its third.
        assertEquals(Unit, HomeWidgetBackgroundWorker(context).doWork())
        val callback = HomeWidgetBackgroundWorker.engine.dartExecutor.callback
        assertSame(dispatcher, callback.third)
        assertEquals("flutter_assets", callback.second)
    }

    @Test
    fun filePickerSavesTheBytesWhereTheUserChose() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var saved: Any? = null
        // The save call answers only once the document picker result comes back, so saved stays
        // null until then.
        dartCall(activity.engine, "miguelruivo.flutter.plugins.filepicker", "save", mapOf("fileName" to "a.txt", "bytes" to byteArrayOf(1, 2, 3))) { saved = it }
        val target = Uri.parse("content://documents/a.txt")
        val written = ByteArrayOutputStream()
        // Writes to the target URI go into this buffer so the saved bytes can be compared.
        shadowOf(activity.contentResolver).registerOutputStream(target, written)
        val request = shadowOf(activity).peekNextStartedActivityForResult().intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.action)
        // Returning RESULT_OK with the target URI lets the plugin write the bytes. Idling the
        // looper then delivers the reply, which is the URI path /a.txt.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(target))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/a.txt", saved)
        assertArrayEquals(byteArrayOf(1, 2, 3), written.toByteArray())
    }
}
