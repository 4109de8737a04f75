// Stands in for R8's k0.k_2 = PathNode.CurveTo; k0.e_2.a turns it into the real node.
package k0

import androidx.compose.ui.graphics.vector.PathNode

class k_2(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : () -> PathNode {
    private val node = PathNode.CurveTo(x1, y1, x2, y2, x3, y3)

    override fun invoke(): PathNode = node
}
