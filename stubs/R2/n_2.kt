// Stands in for R8's R2.n_2 (kotlin CollectionsKt): e(...) = listOf(...).
package R2

object n_2 {
    @JvmStatic
    fun <T> e(vararg elements: T): List<T> = listOf(*elements)
}
