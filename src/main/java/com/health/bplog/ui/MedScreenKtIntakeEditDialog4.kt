/*
 * Lays out the editable fields of an intake in one vertically scrolled column with 8dp spacing. It
 * shows the draft's photo and note when they are non-null, then a DateTimeField bound to ts, the
 * slot chips, one clickable row per medicine and a memo field. Every field reads from the state
 * holders shared with the dialog's confirm button, and its callbacks write back through
 * setIntakeTime, setIntakeSlot, setSelectedMedicineIds and setIntakeMemo, so edits reach the
 * MedicineIntake built on save. Callbacks are cached through G() and a0() inside Q(...)/p(false)
 * pairs, and each node opened with U() is later closed by a p(true).
 */
package com.health.bplog.ui

import I.C1_2
import I.H_2
import I.I0_2
import I.U_2
import I.v1_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import L.q_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import com.health.bplog.data.Medicine

// Body of the intake edit dialog: photo, note, time, slot, medicines and memo.
internal class MedScreenKtIntakeEditDialog4(
    private val draft: IntakeDraft,
    private val medicines: List<Medicine>,
    private val onPhoto: Function1<String, Unit>,
    private val ts: MutableLongState,
    private val slot: MutableState<*>,
    private val selected: MutableState<*>,
    private val memo: MutableState<*>,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, i: Int) {
        if ((i and 3) == 2 && q_2(composer).x()) {
            q_2(composer).L()
            return
        }
        val modifier = Modifier
        val scrollModifier = modifier.verticalScroll(o2.V_2.a(composer))
        // 8f sets the column spacing, the photo's corner size and the gap after each
        // checkbox.
        val spacing = 8f
        val verticalSpacing = Arrangement.spacedBy(spacing.dp)
        val start = Alignment.Start
        val columnPolicy = v.q_2.a(verticalSpacing, start, composer, 6)
        val question = q_2(composer)
        val compoundKey = question.P
        val localMap = question.m()
        // composer!! throws if no Composer was passed. After this line Kotlin treats composer as
        // non-null, which the unchecked composer.materialize calls in the loop depend on.
        val materialized = composer!!.materialize(scrollModifier)
        val constructor = v0.j_2.b
        // The column node is opened with l(constructor) when O is true and with d0() otherwise.
        // Its measure policy, local map and modifier are then written through L.d_2.O, and the
        // node stays open until the p(true) at the end of invoke.
        question.U()
        if (question.O) {
            question.l(constructor)
        } else {
            question.d0()
        }
        L.d_2.O(composer, v0.j_2.f, columnPolicy)
        L.d_2.O(composer, v0.j_2.e, localMap)
        val setCompositeKeyHash = v0.j_2.g
        // The key hash is written only when O is true or when G() no longer equals the key P read
        // before U().
        if (question.O || question.G() != compoundKey) {
            r.t_2.c(compoundKey, question, compoundKey, setCompositeKeyHash)
        }
        L.d_2.O(composer, v0.j_2.d, materialized)

        val photoPath = draft.photoPath
        question.Q(785155481)
        val empty = Composer.Empty
        // Without a photo path nothing is drawn here, but the surrounding Q(785155481)/p(false)
        // pair still runs.
        if (photoPath != null) {
            val photoModifier = Modifier.fillMaxWidth().height(160.dp)
                .clip(RoundedCornerShape(spacing.dp))
            question.Q(94194921)
            val changed = question.f(onPhoto) or question.f(photoPath)
            var onClick = question.G()
            // The handler is rebuilt when f reports a change for onPhoto or photoPath, or when
            // nothing is stored yet. It passes to onPhoto the same path that is displayed.
            if (changed || onClick == empty) {
                onClick = { onPhoto.invoke(photoPath) }
                question.a0(onClick)
            }
            question.p(false)
            PhotoImage(photoPath, photoModifier.clickable(onClick = onClick as Function0<Unit>), false, 0, composer!!, 0, 12)
        }
        question.p(false)

        val note = draft.note
        question.Q(785162500)
        if (note != null) {
            val noteStyle = (question.k(C1_2.a) as Typography).bodySmall
            v1_2.b(note, null, (question.k(U_2.a) as ColorScheme).primary.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530)
        }
        question.p(false)

        val timestamp = intakeTime(ts)
        question.Q(785167940)
        var onTimeChange = question.G()
        // Unlike the photo and toggle handlers, this one is built only when G() returns
        // Composer.Empty, with no change check, so it keeps the ts holder it first captured.
        if (onTimeChange == empty) {
            onTimeChange = { time: Long -> setIntakeTime(ts, time) }
            question.a0(onTimeChange)
        }
        question.p(false)
        DateTimeField(timestamp, onTimeChange as Function1<Long, Unit>, null, composer!!, 48, 4)

        val typography = C1_2.a
        v1_2.b("시간대", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (question.k(typography) as Typography).labelLarge, composer, 6, 0, 65534)
        // The slot chips use the same slot holder that the confirm button reads with
        // intakeSlot(slot) on save.
        v.G.a(null, Arrangement.spacedBy(6.dp), null, 0, 0, null, T.f_2.b(512245536, MedScreenKtIntakeEditDialogSlots(slot), composer), composer, 1572912)
        v1_2.b("먹은 약", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (question.k(typography) as Typography).labelLarge, composer, 6, 0, 65534)

        question.Q(785182359)
        // With an empty list only this hint is shown. The loop below then draws no rows, and the
        // confirm button saves an empty id string.
        if (medicines.isEmpty()) {
            val hintStyle = (question.k(typography) as Typography).bodySmall
            v1_2.b("등록된 약이 없어요. 메모에 약 이름을 적어 주세요.", null, (question.k(U_2.a) as ColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530)
        }
        question.p(false)

        question.Q(785190957)
        // Each medicine gets a full-width clickable row, opened by the first U() and closed by the
        // second p(true). The row holds the checked state, an 8dp gap and a text column, which is
        // opened by the second U() and closed by the first p(true).
        for (medicine in medicines) {
            val fillWidth = Modifier.fillMaxWidth()
            question.Q(94227989)
            val changed = question.f(medicine)
            var onToggle = question.G()
            // The handler is rebuilt when f(medicine) reports a change or nothing is stored yet.
            // It reads the selection afresh on every tap: with ids 1 and 3 selected, tapping id 3
            // leaves only 1, and tapping id 2 adds 2.
            if (changed || onToggle == empty) {
                // Adds the medicine to the selection or removes it when already selected.
                onToggle = {
                    setSelectedMedicineIds(
                        selected,
                        if (selectedMedicineIds(selected).contains(medicine.id))
                            selectedMedicineIds(selected) - medicine.id
                        else
                            selectedMedicineIds(selected) + medicine.id
                    )
                }
                question.a0(onToggle)
            }
            question.p(false)
            val rowModifier = fillWidth.clickable(onClick = onToggle as Function0<Unit>)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = v.e0_2.b(Arrangement.Start, centerVertically, composer, 48)
            val rowKey = question.P
            val rowLocalMap = question.m()
            val rowMaterialized = composer.materialize(rowModifier)
            val nodeConstructor = v0.j_2.b
            question.U()
            if (question.O) {
                question.l(nodeConstructor)
            } else {
                question.d0()
            }
            val setMeasurePolicy = v0.j_2.f
            L.d_2.O(composer, setMeasurePolicy, rowPolicy)
            val setLocalMap = v0.j_2.e
            L.d_2.O(composer, setLocalMap, rowLocalMap)
            val setKeyHash = v0.j_2.g
            if (question.O || question.G() != rowKey) {
                r.t_2.c(rowKey, question, rowKey, setKeyHash)
            }
            val setModifier = v0.j_2.d
            L.d_2.O(composer, setModifier, rowMaterialized)
            // The checked state is recomputed on every pass. Selected ids that match no medicine
            // in the list get no row and are dropped by the confirm button's filter.
            val contains = selectedMedicineIds(selected).contains(medicine.id)
            H_2.a(contains, null, null, false, null, null, composer, 48)
            v.c_2.a(composer, Modifier.width(spacing.dp))

            val textColumnPolicy = v.q_2.a(Arrangement.Top, start, composer, 0)
            val textColumnKey = question.P
            val textColumnLocalMap = question.m()
            val textColumnMaterialized = composer.materialize(modifier)
            question.U()
            if (question.O) {
                question.l(nodeConstructor)
            } else {
                question.d0()
            }
            L.d_2.O(composer, setMeasurePolicy, textColumnPolicy)
            L.d_2.O(composer, setLocalMap, textColumnLocalMap)
            if (question.O || question.G() != textColumnKey) {
                r.t_2.c(textColumnKey, question, textColumnKey, setKeyHash)
            }
            L.d_2.O(composer, setModifier, textColumnMaterialized)
            v1_2.b(medicine.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // Blank parts are dropped before joining. A dose of 5mg with slots morning and evening
            // gives "5mg · morning·evening", a blank dose gives "morning·evening", and both blank
            // give an empty line.
            val details = listOf(medicine.dose, medicine.slotList.joinToString("·"))
                .filter { !it.isBlank() }
                .joinToString(" · ")
            val detailsStyle = (question.k(C1_2.a) as Typography).bodySmall
            v1_2.b(details, null, (question.k(U_2.a) as ColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailsStyle, composer, 0, 0, 65530)
            question.p(true)
            question.p(true)
        }
        question.p(false)

        val memoText = intakeMemo(memo)
        val memoModifier = Modifier.fillMaxWidth()
        question.Q(785218694)
        var onMemoChange = question.G()
        // Like onTimeChange, this handler is built only once. The text is stored untrimmed, and
        // trim() is applied only when the confirm button builds the MedicineIntake.
        if (onMemoChange == empty) {
            onMemoChange = { text: String -> setIntakeMemo(memo, text) }
            question.a0(onMemoChange)
        }
        question.p(false)
        I0_2.a(memoText, onMemoChange as Function1<String, Unit>, memoModifier, false, false, null, `ComposableSingletons$MedScreenKt`.INSTANCE.`getLambda_13$app_release`(),
                null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296,
                0, 0, 8388536)
        // This closes the scrolled column node opened by the U() near the top of invoke.
        question.p(true)
    }
}
