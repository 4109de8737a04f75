// Stands in for R8's A.e_2 (foundation RoundedCornerShapeKt): a(size) = RoundedCornerShape(size.dp).
package A

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    fun a(size: Float): Shape = RoundedCornerShape(size.dp)
}
