// Stands in for R8's e0.K_2 (ColorKt): d(argb) = Color(argb) as its packed long.
package e0

import androidx.compose.ui.graphics.Color

object K_2 {
    @JvmStatic
    fun d(color: Long): Long = Color(color).value.toLong()
}
