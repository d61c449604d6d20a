// Stands in for WorkManager's ConstraintsState: ConstraintsMet, or ConstraintsNotMet with its stop reason.
package constraintstate

abstract class ConstraintState

object ConstraintsMet : ConstraintState()

data class ConstraintsNotMet(@JvmField val reason: Int) : ConstraintState()
