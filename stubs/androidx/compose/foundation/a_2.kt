// Stands in for R8's androidx.compose.foundation.a_2 (ClickableKt): d(modifier, enabled, onClickLabel,
// onClick, mask) = Modifier.clickable(...); mask bits 0-2 default enabled, onClickLabel and role.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )
}
