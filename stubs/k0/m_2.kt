// Stands in for R8's k0.m_2 = PathNode.LineTo; k0.e_2.a turns it into the real node.
package k0

import androidx.compose.ui.graphics.vector.PathNode

class m_2(x: Float, y: Float) : () -> PathNode {
    private val node = PathNode.LineTo(x, y)

    override fun invoke(): PathNode = node
}
