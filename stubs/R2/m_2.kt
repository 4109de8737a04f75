// Stands in for R8's R2.m_2 (kotlin CollectionsKt): s(iterable, separator, ..., mask) = joinToString(separator);
// mask bits 1, 2 and 5 default prefix, postfix and transform.
package R2

object m_2 {
    @JvmStatic
    fun s(iterable: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
          transform: ((Any?) -> CharSequence)?, mask: Int): String =
        iterable.joinToString(
            separator,
            if (mask and 2 != 0) "" else prefix!!,
            if (mask and 4 != 0) "" else postfix!!,
            transform = if (mask and 32 != 0) null else transform,
        )
}
