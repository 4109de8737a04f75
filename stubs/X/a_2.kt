// Stands in for R8's X.a_2 (compose-ui ComposedModifierKt): d(composer, modifier) = materialize.
package X

import L.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun d(composer: Any?, modifier: Modifier): Modifier = q_2.real(composer).materialize(modifier)
}
