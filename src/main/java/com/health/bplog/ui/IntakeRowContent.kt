/*
 * Draws one medicine-intake entry as a row with three parts: a text column that takes the spare
 * width, an optional photo thumbnail and a delete button. The column shows the formatted time
 * beside a slot badge, then the medicine names looked up in medById, then the memo. All actions go
 * back to the caller: a tap on the thumbnail passes the photo path to onPhoto, and the button
 * calls onDelete.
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
import com.health.bplog.data.Medicine
import com.health.bplog.data.MedicineIntake

internal class IntakeRowContent(
    private val intake: MedicineIntake,
    private val onDelete: () -> Unit,
    private val medById: Map<Long, Medicine>,
    private val onPhoto: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column whatever width the thumbnail and delete button leave,
            // so those two keep their fixed size at the right end.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = fmtTime(intake.timestamp),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    SlotBadge(intake.slot)
                }
                // Builds one label per id, in idList order; each id is converted to Long because
                // medById is keyed by Long, and a repeated id yields a repeated name.
                val list = ArrayList<String>()
                for (number in intake.idList) {
                    val medicine = medById[number.toLong()]
                    val string: String
                    // A missing map entry and a medicine with a null name both give the same
                    // placeholder, so every id still gets a label; e.g. ids [3, 9] with only 3
                    // known shows "name of 3, placeholder".
                    if (medicine != null) {
                        val name = medicine.name
                        if (name == null) {
                            string = "(삭제된 약)"
                        } else {
                            string = name
                        }
                    } else {
                        string = "(삭제된 약)"
                    }
                    list.add(string)
                }
                // An empty idList leaves the list empty, and the names line is then left out
                // instead of being drawn as empty text.
                if (!list.isEmpty()) {
                    Text(
                        text = list.joinToString(", "),
                        fontWeight = FontWeight.Medium
                    )
                }
                // A memo that is empty or only whitespace is not shown.
                if (intake.memo.isNotBlank()) {
                    Text(text = intake.memo, style = MaterialTheme.typography.bodySmall)
                }
            }
            // Copying the path into a local lets the null check smart-cast it, and the click
            // lambda captures that same non-null string.
            val photoPath = intake.photoPath
            if (photoPath != null) {
                PhotoImage(
                    photoPath,
                    Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onPhoto(photoPath) },
                    true,
                    256
                )
            }
            // onDelete is called directly; the row itself asks for no confirmation.
            IconButton(onClick = onDelete) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}
