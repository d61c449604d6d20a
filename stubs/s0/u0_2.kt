// Stands in for androidx.datastore.core's State kinds under shrunk names: a is the version; c_2 Data, m0_2 version only, n0_2 ReadException, v0_2 UnInitialized, k0_2 Final.
package s0

abstract class u0_2(@JvmField val a: Int)

class c_2(a: Int, @JvmField val b: Any?) : u0_2(a)

class m0_2(a: Int) : u0_2(a)

class n0_2(@JvmField val b: Throwable, a: Int) : u0_2(a)

object v0_2 : u0_2(-1)

class k0_2(@JvmField val b: Throwable) : u0_2(Int.MAX_VALUE)
