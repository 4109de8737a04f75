// Kotlin half of I.V0_2.e: HorizontalDivider's JVM name is mangled, so it is run here as a composable
// lambda with the given Composer; $default bits 0-2 = modifier, thickness, color.
package I

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object V0_2Divider {
    @JvmStatic
    fun e(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, defaults: Int) {
        val content: @Composable () -> Unit = {
            HorizontalDivider(
                if (defaults and 1 != 0) Modifier else modifier!!,
                if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
