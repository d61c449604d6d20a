// Stands in for androidx.work's ConstraintsState under shrunk names: a_2.a is ConstraintsMet, b_2 is ConstraintsNotMet(reason).
package q2

typealias c_2 = constraintstate.ConstraintState
typealias b_2 = constraintstate.ConstraintsNotMet

object a_2 {
    @JvmField val a = constraintstate.ConstraintsMet
}
