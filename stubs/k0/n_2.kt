// Stands in for R8's k0.n_2 = PathNode.MoveTo; k0.e_2.a turns it into the real node.
package k0

import androidx.compose.ui.graphics.vector.PathNode

class n_2(x: Float, y: Float) : () -> PathNode {
    private val node = PathNode.MoveTo(x, y)

    override fun invoke(): PathNode = node
}
