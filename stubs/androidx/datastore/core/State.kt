// Stands in for androidx.datastore.core's State and its kinds Data, ReadException, UnInitialized and Final; version is the data's version.
package androidx.datastore.core

abstract class State(@JvmField val version: Int)

/**
 * Keeps no hash of its value, so a value changed after it was stored goes unnoticed, unlike the
 * library's Data.
 */
class Data(version: Int, @JvmField val value: Any?) : State(version)

class ReadException(@JvmField val readException: Throwable, version: Int) : State(version)

object UnInitialized : State(-1)

class Final(@JvmField val finalException: Throwable) : State(Int.MAX_VALUE)
