// Stands in for R8's e0.u_2 (Color companion): b = Color.Black as its packed long.
package e0

import androidx.compose.ui.graphics.Color

object u_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()
}
