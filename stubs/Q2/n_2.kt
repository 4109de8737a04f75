// Stands in for R8's Q2.n_2 (kotlin.Unit): a = Unit.
package Q2

object n_2 {
    @JvmField val a: Unit = Unit
}
