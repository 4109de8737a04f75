// Stands in for R8's k0.G (VectorKt): a = DefaultFillType (PathFillType.NonZero = 0).
package k0

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object G {
    @JvmField
    val a: Int = if (DefaultFillType == PathFillType.NonZero) 0 else 1
}
