/*
 * Renders today's medicine checklist, with one group per entry of MedText.SLOTS that has active
 * medicines, followed by an as-needed block. Each slot group matches today's intakes by slot and
 * medicine id and marks the medicines already taken. It then shows either a check with the latest
 * intake time or a button that records the remaining medicines through vm.quickTake. Each
 * as-needed medicine shows its own count for today and a button that records one more intake.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.health.bplog.data.Medicine
import com.health.bplog.data.MedicineIntake
import com.health.bplog.ocr.MedText

internal class TodayIntakesContent(
    private val active: List<Medicine>,
    private val todayIntakes: List<MedicineIntake>,
    private val vm: MedViewModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The hint appears only when no medicine is active. In that case the groups below draw
        // nothing because every filter comes back empty.
        if (active.isEmpty()) Text(
            "먼저 '약 등록'으로 먹고 있는 약을 추가해 주세요.\n약봉투나 약 상자 사진을 찍으면 이름을 찾아 줘요.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // This flag places dividers only between shown groups, never above the first one.
        var first = true
        for (slot in MedText.SLOTS) {
            val slotMeds = active.filter { slot in it.slotList }
            if (slotMeds.isEmpty()) continue
            if (!first) HorizontalDivider(Modifier.padding(vertical = 8.dp))
            first = false
            val slotIntakes = todayIntakes.filter { it.slot == slot }
            // A medicine counts as taken if any intake for this slot lists its id.
            val takenIds = slotIntakes.flatMap { it.idList }.toSet()
            val remaining = slotMeds.filter { it.id !in takenIds }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(slot, fontWeight = FontWeight.Bold)
                    Text(
                        slotMeds.joinToString(", ") { med -> (if (med.id in takenIds) "✓ " else "") + med.name },
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // An empty remaining list means every slot medicine's id came from slotIntakes, so
                // slotIntakes is non-empty and maxOf cannot throw.
                if (remaining.isEmpty()) {
                    Icon(Icons.Filled.Check, null, tint = medColor)
                    Text(
                        " " + fmtTime(slotIntakes.maxOf { it.timestamp }),
                        color = medColor,
                        style = MaterialTheme.typography.labelLarge,
                    )
                } else {
                    TextButton(onClick = { quickTakeAll(vm, slot, remaining) }) { Text("모두 복용함") }
                }
            }
        }
        val asNeeded = active.filter { "필요할 때" in it.slotList }
        if (asNeeded.isNotEmpty()) {
            if (!first) HorizontalDivider(Modifier.padding(vertical = 8.dp))
            Text("필요할 때", fontWeight = FontWeight.Bold)
            for (med in asNeeded) {
                // This matches by id across every intake today, whatever its slot, so an intake
                // recorded under a regular slot is counted here too.
                val taken = todayIntakes.filter { med.id in it.idList }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // For example, two matching intakes give a count of 2 and the later of their
                    // timestamps.
                    val suffix = if (taken.isEmpty()) "" else
                        "  (오늘 ${taken.size}번, 마지막 ${fmtTime(taken.maxOf { it.timestamp })})"
                    Text(
                        med.name + suffix,
                        Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    TextButton(onClick = { quickTakeAsNeeded(vm, med) }) { Text("먹음 +1") }
                }
            }
        }
    }

    /**
     * Both buttons go through vm.quickTake. The slot button sends only ids still missing from that
     * slot, so medicines already recorded are not sent again.
     */
    private companion object {
        private fun quickTakeAll(vm: MedViewModel, slot: String, remaining: List<Medicine>) =
            vm.quickTake(slot, remaining.map { it.id })

        private fun quickTakeAsNeeded(vm: MedViewModel, med: Medicine) =
            vm.quickTake("필요할 때", listOf(med.id))
    }
}
