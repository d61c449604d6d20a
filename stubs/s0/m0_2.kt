// Stands in for a shrunk androidx.datastore.core State kind that carries only a version.
package s0

class m0_2(version: Int) : androidx.datastore.core.State(version)
