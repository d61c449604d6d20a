// Stands in for androidx.work's ConstraintsState under shrunk names: a_2.a is ConstraintsMet, b_2 is ConstraintsNotMet(reason).
package q2

abstract class c_2

class a_2 private constructor() : c_2() {
    companion object {
        @JvmField val a = a_2()
    }
}

data class b_2(@JvmField val a: Int) : c_2()
