/*
 * Renders one blood-pressure reading as a horizontal row. On the left, a weighted text column
 * shows the time, the large systolic/diastolic values, the pulse and level badge, and the memo. To
 * its right come an optional photo thumbnail and a delete button. The reading is fixed at
 * construction, and taps go back to the caller through the two callbacks: onDelete from the
 * button, and onPhoto with the stored path from the thumbnail. invoke is called with the card's
 * ColumnScope, and everything is drawn inside the Row it creates.
 */
package com.health.bplog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.health.bplog.data.BloodPressure

// Row 본문(시각 + 크게 보이는 수치 + 맥박/혈압 단계 배지 + 메모 + 사진 썸네일 + 삭제)
internal class BpRowContent(
    private val pressure: BloodPressure,
    private val onDelete: () -> Unit,
    private val onPhoto: (String) -> Unit
) {
    @Composable
    fun invoke(
        cardScope: ColumnScope
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all width left after the thumbnail and button, so
            // long memos wrap instead of pushing those off the row.
            Column(Modifier.weight(1f)) {
                Text(
                    fmtTime(pressure.timestamp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )
                // Bottom alignment puts the mixed 26sp, 22sp and label-size texts on a common
                // lower edge, and the 5dp bottom padding lifts the unit label off that edge.
                Row(verticalAlignment = Alignment.Bottom) {
                    Text("${pressure.systolic}", fontWeight = FontWeight.Bold, fontSize = 26.sp, color = SysColor)
                    Text(" / ", fontSize = 22.sp)
                    Text("${pressure.diastolic}", fontWeight = FontWeight.Bold, fontSize = 26.sp, color = DiaColor)
                    Text(
                        " mmHg",
                        modifier = Modifier.padding(bottom = 5.dp),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Pulse is nullable. When it is absent, both its text and the 8dp spacer are
                    // skipped, so the badge starts at the left edge.
                    pressure.pulse?.let {
                        Text(
                            "♥ 맥박 ${it.toInt()}",
                            color = PulseColor,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(Modifier.width(8.dp))
                    }
                    // The level is recomputed from systolic and diastolic on each composition
                    // rather than read from the reading.
                    val lvl = classifyBp(pressure.systolic, pressure.diastolic)
                    LevelBadge(lvl)
                }
                // isNotBlank also hides memos made only of whitespace, so no empty padded line is
                // drawn.
                if (pressure.memo.isNotBlank()) {
                    Text(
                        pressure.memo,
                        modifier = Modifier.padding(top = 4.dp),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // The thumbnail exists only when photoPath is non-null, and a click passes that same
            // path to onPhoto.
            pressure.photoPath?.let { path ->
                PhotoImage(
                    path,
                    Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onPhoto(path) },
                    true,
                    256
                )
            }
            // Delete calls onDelete directly, with no confirmation step in this row.
            IconButton(onClick = onDelete) {
                (`ComposableSingletons$BpScreenKt`.`lambda-6` as @Composable () -> Unit)()
            }
        }
    }
}
