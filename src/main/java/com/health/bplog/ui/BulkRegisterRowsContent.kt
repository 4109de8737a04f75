/*
 * Lays out the bulk-register dialog body as one vertically scrolling column with 8dp spacing. It
 * contains an optional scan photo that reports its path to onPhoto when tapped, a fixed hint line,
 * a purpose field shared by all rows, and then one block per row. Each block has a control bound
 * to row.checked and the name field, plus notes for rows flagged duplicate or similar. While the
 * row is checked, it also has dose and memo fields and slot chips from BulkRowSlotsContent. Edits
 * go straight into the BulkRow objects, or through writeBulkPurpose for the purpose; nothing here
 * saves rows.
 */
package com.health.bplog.ui

import I.C1_2
import I.H_2
import I.I0_2
import I.U_2
import I.V0_2
import I.v1_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import L.q_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import v.G
import v.h0_2

/**
 * BulkRegisterDialog の content lambda.
 * 写真プレビュー + 注意文 + 共有の作用欄 + 各行 UI.
 */
internal class BulkRegisterRowsContent(
    private val scan: MedScanResult,
    private val rows: List<BulkRow>,
    private val onPhoto: (String) -> Unit,
    private val purposeDelegate: MutableState<*>
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags1: Int) {
        // The body runs unless flags1 and 3 equals 2 and q.x() also returns true; in that case the
        // else branch only calls q.L().
        if ((flags1 and 3) != 2 || !q_2(composer).x()) {
            val modifier = Modifier
            val columnModifier = modifier.verticalScroll(o2.V_2.a(composer))
            val spacing = 8f
            // spacing (8) is reused as the column gap, the photo corner radius and the gap in the
            // checked detail row, so changing it moves all three.
            val columnPolicy = v.q_2.a(Arrangement.spacedBy(spacing.dp), Alignment.Start, composer, 6)
            val q = q_2(composer)
            val columnHash = q.P
            val columnLocals = q.m()
            val columnMaterialized = composer.materialize(columnModifier)
            val factory = v0.j_2.b
            // Opens the column node: q.l(factory) is called when q.O is true and q.d0() otherwise.
            // Each q.U() in this method is matched by one q.p(true), and this one is closed by the
            // final q.p(true).
            q.U()
            if (q.O) {
                q.l(factory)
            } else {
                q.d0()
            }
            // The column's measure policy, locals and, further down, the materialized modifier go
            // through the v0.j_2 setters. The hash setter runs only when q.O is true or q.G()
            // differs from columnHash.
            L.d_2.O(composer, v0.j_2.f, columnPolicy)
            L.d_2.O(composer, v0.j_2.e, columnLocals)
            val setColumnHash = v0.j_2.g
            if (q.O || q.G() != columnHash) {
                r.t_2.c(columnHash, q, columnHash, setColumnHash)
            }
            L.d_2.O(composer, v0.j_2.d, columnMaterialized)

            val photoPath = scan.photoPath
            // Every q.Q(key) in this method is closed by a q.p(false) on both sides of its branch,
            // so a null photoPath still reaches the matching q.p(false) after the if.
            q.Q(-556743976)
            val empty = Composer.Empty
            if (photoPath != null) {
                val photoModifier = Modifier.fillMaxWidth().height(120.dp)
                    .clip(RoundedCornerShape(spacing.dp))
                q.Q(1809163176)
                // The tap handler is rebuilt when q.f reports onPhoto or photoPath changed, or
                // q.G() yields Composer.Empty. It passes this photoPath to onPhoto.
                val photoChanged = q.f(onPhoto) or q.f(photoPath)
                var onPhotoClick = q.G()
                if (photoChanged || onPhotoClick === empty) {
                    onPhotoClick = { notifyPhotoChanged(onPhoto, photoPath) }
                    q.a0(onPhotoClick)
                }
                q.p(false)
                PhotoImage(
                    photoPath,
                    photoModifier.clickable(onClick = onPhotoClick as () -> Unit),
                    false, 0, composer, 0, 12
                )
            }
            q.p(false)

            // The hint text takes bodySmall from the Typography returned by q.k(C1_2.a) and the
            // primary color from the ColorScheme returned by q.k(U_2.a), passed on as
            // value.toLong().
            val hintStyle = (q.k(C1_2.a) as Typography).bodySmall
            v1_2.b(
                "이름·양·시간을 사진과 비교해 확인해 주세요. 체크한 약만 등록돼요.",
                null, (q.k(U_2.a) as ColorScheme).primary.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                composer, 6, 0, 65530
            )

            // The shared field shows readBulkPurpose's value, and edits go to updatePurpose.
            // saveBulkRows later reads the same text and joins it into every Medicine memo.
            val purpose = readBulkPurpose(purposeDelegate)
            val fillWidth = Modifier.fillMaxWidth()
            q.Q(-556731160)
            var onPurposeChange = q.G()
            // This change handler is created only when q.G() yields Composer.Empty; no change
            // check on purposeDelegate is made, unlike the per-row handlers.
            if (onPurposeChange === empty) {
                onPurposeChange = { value: String -> updatePurpose(purposeDelegate, value) }
                q.a0(onPurposeChange)
            }
            q.p(false)
            val singletons = `ComposableSingletons$MedScreenKt`.INSTANCE
            I0_2.a(
                purpose, onPurposeChange as (String) -> Unit, fillWidth, false, false, null,
                singletons.`getLambda_23$app_release`(),
                null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                1573296, 12582912, 0, 8257464
            )

            q.Q(-556724332)
            // One block per entry of rows, in list order; an empty list leaves only the photo,
            // hint and purpose field.
            for (row in rows) {
                V0_2.e(null, 0.0f, 0L, composer, 0, 7)
                val rowPolicy = v.e0_2.b(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val rowHash = q.P
                val rowLocals = q.m()
                val rowMaterialized = composer.materialize(modifier)
                val rowFactory = v0.j_2.b
                // Opens the row node with the same factory and setter sequence as the column; the
                // q.p(true) after the name field closes it.
                q.U()
                if (q.O) {
                    q.l(rowFactory)
                } else {
                    q.d0()
                }
                val setMeasurePolicy = v0.j_2.f
                L.d_2.O(composer, setMeasurePolicy, rowPolicy)
                val setLocals = v0.j_2.e
                L.d_2.O(composer, setLocals, rowLocals)
                val setHash = v0.j_2.g
                if (q.O || q.G() != rowHash) {
                    r.t_2.c(rowHash, q, rowHash, setHash)
                }
                val setModifier = v0.j_2.d
                L.d_2.O(composer, setModifier, rowMaterialized)
                val rowScope = h0_2.a
                val isChecked = row.checked
                q.Q(328382184)
                // Row handlers are rebuilt only when q.f(row) reports true or q.G() yields
                // Composer.Empty, so each one captures the row it edits. updateChecked writes
                // row.checked directly.
                val checkedChanged = q.f(row)
                var onCheckedChange = q.G()
                if (checkedChanged || onCheckedChange === empty) {
                    onCheckedChange = { value: Boolean -> updateChecked(row, value) }
                    q.a0(onCheckedChange)
                }
                q.p(false)
                H_2.a(isChecked, onCheckedChange as (Boolean) -> Unit, null, false, null, null, composer, 0)

                val name = row.name
                val nameModifier = rowScope.a(modifier, 1.0f, true)
                q.Q(328384421)
                val nameChanged = q.f(row)
                var onNameChange = q.G()
                if (nameChanged || onNameChange === empty) {
                    onNameChange = { value: String -> updateName(row, value) }
                    q.a0(onNameChange)
                }
                q.p(false)
                I0_2.a(
                    name, onNameChange as (String) -> Unit, nameModifier, false, false, null,
                    singletons.`getLambda_24$app_release`(),
                    null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                    1572864, 12582912, 0, 8257464
                )
                q.p(true)

                q.Q(-556712088)
                // Rows with duplicate set get a bodySmall note in onSurfaceVariant. This branch
                // and the similar-name one are independent, so a row can show both notes.
                if (row.duplicate) {
                    val duplicateStyle = (q.k(C1_2.a) as Typography).bodySmall
                    v1_2.b(
                        "이미 등록된 약이에요", null, (q.k(U_2.a) as ColorScheme).onSurfaceVariant.value.toLong(), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, duplicateStyle, composer, 6, 0, 65530
                    )
                }
                q.p(false)

                val similarName = row.similar
                q.Q(-556704389)
                if (similarName != null) {
                    // row.similar is placed between quotes in the message, which asks the user to
                    // turn off the older medicine's "지금 먹는 약" if the dose changed; it is drawn in
                    // the error color.
                    val message = "비슷한 약 '" + similarName + "'이 이미 있어요. 용량이 바뀌었다면 예전 약은 '지금 먹는 약'을 꺼 주세요."
                    val similarStyle = (q.k(C1_2.a) as Typography).bodySmall
                    v1_2.b(
                        message, null, (q.k(U_2.a) as ColorScheme).error.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        similarStyle, composer, 0, 0, 65530
                    )
                }
                q.p(false)

                q.Q(-556695737)
                // The detail part is composed only while row.checked is true. Unchecking only
                // hides the dose, memo and slot controls; their values stay in the row.
                if (row.checked) {
                    val detailPolicy = v.e0_2.b(Arrangement.spacedBy(spacing.dp), Alignment.Top, composer, 6)
                    val detailHash = q.P
                    val detailLocals = q.m()
                    val detailMaterialized = composer.materialize(modifier)
                    // This detail row reuses rowFactory and the setters taken for the name row.
                    // Because it is closed by the q.p(true) before G.a, the slot chips are added
                    // outside it.
                    q.U()
                    if (q.O) {
                        q.l(rowFactory)
                    } else {
                        q.d0()
                    }
                    L.d_2.O(composer, setMeasurePolicy, detailPolicy)
                    L.d_2.O(composer, setLocals, detailLocals)
                    if (q.O || q.G() != detailHash) {
                        r.t_2.c(detailHash, q, detailHash, setHash)
                    }
                    L.d_2.O(composer, setModifier, detailMaterialized)

                    val dose = row.dose
                    val doseModifier = rowScope.a(modifier, 1.0f, true)
                    q.Q(328410181)
                    val doseChanged = q.f(row)
                    var onDoseChange = q.G()
                    if (doseChanged || onDoseChange === empty) {
                        onDoseChange = { value: String -> updateDose(row, value) }
                        q.a0(onDoseChange)
                    }
                    q.p(false)
                    I0_2.a(
                        dose, onDoseChange as (String) -> Unit, doseModifier, false, false, null,
                        singletons.`getLambda_25$app_release`(),
                        null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                        1572864, 12582912, 0, 8257464
                    )

                    val memo = row.memo
                    // memo passes 1.4f to rowScope.a where dose and name pass 1.0f; the other
                    // arguments are the same.
                    val memoModifier = rowScope.a(modifier, 1.4f, true)
                    q.Q(328415973)
                    val memoChanged = q.f(row)
                    var onMemoChange = q.G()
                    if (memoChanged || onMemoChange === empty) {
                        onMemoChange = { value: String -> updateMemo(row, value) }
                        q.a0(onMemoChange)
                    }
                    q.p(false)
                    I0_2.a(
                        memo, onMemoChange as (String) -> Unit, memoModifier, false, false, null,
                        singletons.`getLambda_26$app_release`(),
                        null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                        1572864, 12582912, 0, 8257464
                    )
                    q.p(true)
                    // BulkRowSlotsContent for this row is passed to G.a along with
                    // Arrangement.spacedBy(6.dp).
                    G.a(
                        null, Arrangement.spacedBy(6.dp), null, 0, 0, null,
                        T.f_2.b(1437593715, BulkRowSlotsContent(row), composer), composer, 1572912
                    )
                }
                q.p(false)
            }
            // These close the loop's key and then the column node opened at the start.
            q.p(false)
            q.p(true)
        } else {
            q_2(composer).L()
        }
    }

    /**
     * The update helpers write straight into the BulkRow passed in, or through writeBulkPurpose,
     * and notifyPhotoChanged only forwards the path. None of them checks or trims the value;
     * trimming happens later in saveBulkRows.
     */
    companion object {
        /** 名前を更新 */
        private fun updateName(row: BulkRow, newName: String) { row.name = newName }

        /** 用量を更新 */
        private fun updateDose(row: BulkRow, newDose: String) { row.dose = newDose }

        /** メモを更新 */
        private fun updateMemo(row: BulkRow, newMemo: String) { row.memo = newMemo }

        /** チェック状態を更新 */
        private fun updateChecked(row: BulkRow, newChecked: Boolean) { row.checked = newChecked }

        /** 作用欄共有をセット */
        private fun updatePurpose(purposeDelegate: MutableState<*>, value: String) { writeBulkPurpose(purposeDelegate, value) }

        /** 写真をタップしたときに [onPhoto] を呼ぶ */
        private fun notifyPhotoChanged(onPhoto: (String) -> Unit, photoPath: String) { onPhoto.invoke(photoPath) }
    }
}
