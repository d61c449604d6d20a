// Stands in for kotlinx.serialization's JsonBuilder under its shrunk name: b ignoreUnknownKeys, c classDiscriminator, d the module; a() builds the real Json.
package va

import kotlinx.serialization.json.Json

class h_2 {
    @JvmField var b = false
    @JvmField var c = "type"
    @JvmField var d: a7.d_2? = null

    companion object {
        @JvmStatic
        fun a(action: Function1<Any?, Any?>): Json {
            val settings = h_2()
            action.invoke(settings)
            return Json {
                ignoreUnknownKeys = settings.b
                classDiscriminator = settings.c
                settings.d?.let { serializersModule = it.f() }
            }
        }
    }
}
