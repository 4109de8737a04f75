// Stands in for R8's X.l_2 (Modifier.Companion): a = Modifier.
package X

import androidx.compose.ui.Modifier

object l_2 {
    @JvmField val a: Modifier = Modifier
}
