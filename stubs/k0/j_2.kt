// Stands in for R8's k0.j_2: c = PathNode.Close.
package k0

import androidx.compose.ui.graphics.vector.PathNode

object j_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}
