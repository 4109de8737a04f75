// Stands in for R8's androidx.compose.foundation.layout.b_2 (PaddingKt): g(modifier, all) = Modifier.padding(all.dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic
    fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
