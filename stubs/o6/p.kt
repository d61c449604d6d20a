// Stands in for the purchases SDK blob prefetch priority under a shrunk name.
package o6

enum class p { LOW }
