// Stands in for R8's X.b_2 (Alignment.Companion): m = Top, n = CenterVertically, p = Start.
package X

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val m: Alignment.Vertical = Alignment.Top
    @JvmField val n: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val p: Alignment.Horizontal = Alignment.Start
}
