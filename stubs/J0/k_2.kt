// Stands in for R8's J0.k_2 (ui-text FontWeight.Companion): i = the weight of medicine names,
// FontWeight.Medium as the source-form medicine rows use.
package J0

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField val i: FontWeight = FontWeight.Medium
}
