// Stands in for R8's k0.s_2 = PathNode.RelativeCurveTo; k0.e_2.a turns it into the real node.
package k0

import androidx.compose.ui.graphics.vector.PathNode

class s_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) : () -> PathNode {
    private val node = PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)

    override fun invoke(): PathNode = node
}
