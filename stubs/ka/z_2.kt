// Stands in for kotlinx.coroutines.flow.StateFlow under its shrunk name.
package ka

typealias z_2 = kotlinx.coroutines.flow.StateFlow<Any?>
