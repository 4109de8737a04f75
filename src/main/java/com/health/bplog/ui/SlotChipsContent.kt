/*
 * Draws one FilterChip per entry of MedText.ALL_SLOTS inside a flow row, marks a chip selected
 * when its slot is in slotsState, and flips that membership on click through toggleSlot.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.health.bplog.ocr.MedText

// 슬롯 칩 람다

/**
 * 시간대마다 칩을 그리고, 누르면 해당 시간대 선택을 토글한다.
 */
@OptIn(ExperimentalLayoutApi::class)
internal class SlotChipsContent(
    private val slotsState: MutableState<Set<String>>,
) : @Composable (FlowRowScope) -> kotlin.Unit {

    companion object {
        // 슬롯 토글 add/remove 로직 (클릭 람다에서 호출).
        fun toggleSlot(slotsState: MutableState<Set<String>>, s: String) {
            val cur = slotsState.value
            // Assigns a new set rather than changing the old one, so the state sees a changed
            // value. Tapping a selected slot removes it, and tapping an unselected one adds it.
            slotsState.value = if (cur.contains(s)) cur - s else cur + s
        }
    }

    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        MedText.ALL_SLOTS.forEach { slot ->
            val selected = slotsState.value.contains(slot)
            FilterChip(
                selected = selected,
                onClick = { toggleSlot(slotsState, slot) },
                label = { SlotChipLabel(slot)() },
            )
        }
    }
}
