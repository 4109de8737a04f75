// Stands in for R8's k0.e_2 = ImageVector.Builder: the constructor, a(...) = addPath (materialPath's
// arguments) and b() = build(); path nodes come as PathNode or as the k0 node stand-ins.
package k0

import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(name: String, width: Float, height: Float, @Suppress("UNUSED_PARAMETER") mask: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, width, height)

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun a(b: e_2, pathData: List<*>, name: String, fill: e0.Q_2, fillAlpha: Float, strokeAlpha: Float,
              strokeLineWidth: Float, strokeLineJoin: Int, strokeLineMiter: Float, @Suppress("UNUSED_PARAMETER") mask: Int) {
            @Suppress("UNCHECKED_CAST")
            val nodes = pathData.map { it as? PathNode ?: (it as () -> PathNode)() }
            val join = when (strokeLineJoin) { 0 -> StrokeJoin.Miter; 1 -> StrokeJoin.Round; else -> StrokeJoin.Bevel }
            b.builder.addPath(nodes, DefaultFillType, name, fill.brush, fillAlpha, null, strokeAlpha, strokeLineWidth,
                strokeLineJoin = join, strokeLineMiter = strokeLineMiter)
        }
    }
}
