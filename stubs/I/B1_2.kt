// Stands in for R8's I.B1_2 (material3 Typography) as the hand-driven code reads it from the theme:
// f = headlineSmall, l = bodySmall, m = labelLarge.
package I

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

class B1_2(typography: Typography) {
    @JvmField val f: TextStyle = typography.headlineSmall
    @JvmField val l: TextStyle = typography.bodySmall
    @JvmField val m: TextStyle = typography.labelLarge
}
