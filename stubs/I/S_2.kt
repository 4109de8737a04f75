// Stands in for R8's I.S_2 (material3 ColorScheme) as the hand-driven code reads it from the theme:
// a = primary, s = onSurfaceVariant, w = error, each as the packed Color long.
package I

import androidx.compose.material3.ColorScheme

class S_2(colorScheme: ColorScheme) {
    @JvmField val a: Long = colorScheme.primary.value.toLong()
    @JvmField val s: Long = colorScheme.onSurfaceVariant.value.toLong()
    @JvmField val w: Long = colorScheme.error.value.toLong()
}
