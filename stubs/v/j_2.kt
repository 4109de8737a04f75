// Stands in for R8's v.j_2 (foundation-layout Arrangement): a = Start, c = Top.
package v

import androidx.compose.foundation.layout.Arrangement

object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}
