/*
 * Supplies the dialog's confirm button. Its click handler turns every row in picked into a
 * Medicine and passes the whole list to onSave in a single call. invoke builds that handler only
 * when needed. It hands the handler to V0_2.h together with valid and a BulkRegisterConfirmLabel
 * for the same picked list. saveBulkRows in the companion does the conversion. It gives every
 * Medicine the same timestamp, the scanned photo path and the shared purpose text.
 */
package com.health.bplog.ui

import I.V0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import L.q_2
import com.health.bplog.data.Medicine

/**
 * 일괄 등록 다이얼로그의 확인 버튼.
 * 押すと選択行を展開して保存する (saveBulkRows)。
 */
internal class BulkRegisterDialogBody(
    private val onSave: (List<Medicine>) -> Unit,
    private val picked: List<BulkRow>,
    private val scan: MedScanResult,
    private val valid: Boolean,
    private val purposeDelegate: MutableState<*>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 3) == 2) {
            val skipping = q_2(composer)
            if (skipping.x()) {
                skipping.L()
                return
            }
        }
        val q = q_2(composer)
        q.Q(-1852871151)
        val changed = q.f(onSave) or q.h(picked) or q.h(scan)
        var action = q.G()
        // A new handler is built only when the q.f/q.h checks on onSave, picked or scan report
        // true, or when q.G() yields Composer.Empty; otherwise the value from q.G() is reused.
        // purposeDelegate is not checked; the purpose text itself is read only when the handler
        // runs.
        if (changed || action === Composer.Empty) {
            action = { saveBulkRows(onSave, picked, scan, purposeDelegate) }
            q.a0(action)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = action as () -> Unit
        q.p(false)
        V0_2.h(
            onClick, null, valid, null, null, null, null, null, null,
            T.f_2.b(-1103676691, BulkRegisterConfirmLabel(picked), q), q, 805306368, 506
        )
    }

    companion object {
        /**
         * 行ごとに Medicine を作って [onSave] に渡す。ts は現在時刻、purpose は全行共有。
         */
        fun saveBulkRows(onSave: (List<Medicine>) -> Unit, picked: List<BulkRow>, scan: MedScanResult, purposeDelegate: MutableState<*>) {
            // Read once before the loop, so every Medicine produced by one click carries the same
            // createdAt.
            val now = System.currentTimeMillis()
            val result = ArrayList<Medicine>(picked.size)
            for (row in picked) {
                val name = row.name.trim()
                val dose = row.dose.trim()
                val slot = slotsString(row.slots)
                // Purpose and row memo are trimmed, empty parts are dropped, and the rest are
                // joined with " · ". Purpose " A " with memo "" gives "A", "A" with "B" gives "A ·
                // B", and two empty parts give "".
                val combined = listOf(readBulkPurpose(purposeDelegate).trim(), row.memo.trim())
                val others = ArrayList<String>()
                for (part in combined) {
                    if (part.isNotEmpty()) others.add(part)
                }
                val raw = others.joinToString(" · ")
                val entry = Medicine(
                    name = name,
                    dose = dose,
                    slots = slot,
                    memo = raw,
                    photoPath = scan.photoPath,
                    createdAt = now
                )
                result.add(entry)
            }
            // onSave is called once even when picked is empty, in which case it receives an empty
            // list.
            onSave.invoke(result)
        }
    }
}
