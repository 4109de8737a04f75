// Stands in for R8's v.g_2 (Arrangement.SpacedAligned): g_2(space) is Arrangement.spacedBy(space.dp).
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

data class g_2(val space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
