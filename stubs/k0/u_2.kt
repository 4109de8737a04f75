// Stands in for R8's k0.u_2 = PathNode.RelativeLineTo; k0.e_2.a turns it into the real node.
package k0

import androidx.compose.ui.graphics.vector.PathNode

class u_2(dx: Float, dy: Float) : () -> PathNode {
    private val node = PathNode.RelativeLineTo(dx, dy)

    override fun invoke(): PathNode = node
}
