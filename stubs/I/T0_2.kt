// Stands in for R8's I.T0_2 (material3 ProgressIndicatorKt): a(...) = the indeterminate
// CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap), run with the given Composer.
// R8 dropped the $default mask: modifier and strokeWidth are real, the colours and cap are placeholders.
package I

import L.q_2
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object T0_2 {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, strokeWidth: Int, trackColor: Long, strokeCap: Int, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(modifier = modifier, strokeWidth = strokeWidth.dp)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(q_2.real(composer), 1)
    }
}
