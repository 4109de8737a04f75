// Stands in for R8's e0.Q_2 = SolidColor(color); the packed colour long comes from Java.
package e0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class Q_2(color: Long) {
    val brush: Brush = SolidColor(Color(color.toULong()))
}
