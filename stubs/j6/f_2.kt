// Stands in for one of the purchases SDK's serializable payloads under its shrunk name.
package j6

@kotlinx.serialization.Serializable
class f_2 : g0_2()
