/*
 * Shared test helpers. call invokes any object as a one-argument suspend function, and edit runs a
 * copy-then-change update through a DataStoreImpl. dartCall feeds an encoded method call into a
 * Flutter engine as if Dart had sent it, then decodes the reply envelope for the caller.
 */
package app.glance.widget

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.preferences.core.MutablePreferences
import java.nio.ByteBuffer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
suspend fun Any.call(argument: Any?): Any? = (this as suspend (Any?) -> Any?)(argument)

suspend fun DataStoreImpl.edit(change: (MutablePreferences) -> Unit): Any? = suspendCoroutineUninterceptedOrReturn {
    // The current map is copied into a new unfrozen MutablePreferences before change runs, so the
    // existing preferences object is not edited in place.
    updateData({ prefs: Any?, _: Any? -> MutablePreferences(LinkedHashMap((prefs as MutablePreferences).asMap()), false).also(change) }, it)
}

fun dartCall(engine: io.flutter.embedding.engine.FlutterEngine, channel: String, method: String, arguments: Any?, answer: (Any?) -> Unit) =
    engine.dartExecutor.handleMessageFromDart(channel, io.flutter.plugin.common.StandardMethodCodec.INSTANCE.encodeMethodCall(t5.a4_2(method, arguments)),
        io.flutter.plugin.common.BinaryMessenger.BinaryReply { reply: ByteBuffer -> answer(io.flutter.plugin.common.StandardMethodCodec.INSTANCE.decodeEnvelope(reply)) })
