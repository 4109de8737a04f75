// Stands in for R8's l3.l_2 (kotlin StringsKt): p(s) = s.isBlank().
package l3

object l_2 {
    @JvmStatic
    fun p(s: CharSequence): Boolean = s.isBlank()
}
