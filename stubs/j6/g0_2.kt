// Stands in for the purchases SDK's polymorphic payload base under its shrunk name.
package j6

abstract class g0_2
