// Stands in for two purchases SDK models (z0_2, v0_2) under shrunk names: each carries its fields by name in a.
package t5

class z0_2(@JvmField val a: Map<String, Any?>)

class v0_2(@JvmField val a: Map<String, Any?>)
