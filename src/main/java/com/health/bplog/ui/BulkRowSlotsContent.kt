/*
 * Draws one chip per entry of MedText.ALL_SLOTS, passing whether row.slots contains that entry and
 * a BulkRowSlotLabel for its text. Tapping a chip flips that slot through toggleSlot, which
 * assigns a new collection to row.slots. The opt-in to ExperimentalLayoutApi covers the
 * FlowRowScope receiver.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package com.health.bplog.ui

import I.P_2
import androidx.compose.runtime.Composer
import L.q_2
import com.health.bplog.ocr.MedText
import androidx.compose.foundation.layout.FlowRowScope

/**
 * 展開行のスロット選択チップ列。
 */
internal class BulkRowSlotsContent(private val row: BulkRow) : (FlowRowScope, Composer, Int) -> Unit {

    override fun invoke(flowRow: FlowRowScope, composer: Composer, flags: Int) {
        if ((flags and 0x11) != 16 || !q_2(composer).x()) {
            for (s in MedText.ALL_SLOTS) {
                val selected = s in row.slots
                val q = q_2(composer)
                q.Q(777908145)
                // Each chip's handler is rebuilt when q.f reports row or s changed, or q.G()
                // yields Composer.Empty, so it toggles the slot it was made for.
                val changed = q.f(row) or q.f(s)
                var action = q.G()
                if (changed || action === Composer.Empty) {
                    action = { toggleSlot(row, s) }
                    q.a0(action)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = action as () -> Unit
                q.p(false)
                P_2.a(
                    selected, onClick, T.f_2.b(-2128391248, BulkRowSlotLabel(s), q), null,
                    false, null, null, null, null, null, null, null, q, 384, 0
                )
            }
        } else {
            q_2(composer).L()
        }
    }

    companion object {
        /**
         * 指定スロットの選択状態をトグルする。
         */
        private fun toggleSlot(row: BulkRow, s: String) {
            // s is added only when it is absent, so no duplicate enters row.slots. With slots A,
            // toggling A leaves none and toggling B gives A and B.
            row.slots = if (s in row.slots) {
                row.slots - s
            } else {
                row.slots + s
            }
        }
    }
}
