/*
 * Lays out the blood-pressure edit form as one vertically scrolling column. It holds an optional
 * tappable photo, an optional note, a date-time field, three reading fields, a memo field, a
 * validation message and an optional extra button. Each field shows the value from one of the
 * shared state holders and writes edits straight back into it. Other code holding the same states
 * therefore sees every change on the next recomposition, and this form only reads valid.
 */
package com.health.bplog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

internal class BpEditDialog4(
    private val draft: BpDraft,
    private val valid: Boolean,
    private val onSaveAll: (() -> Unit)?,
    private val onPhoto: (String) -> Unit,
    private val tsDelegate: MutableLongState,
    private val sysDelegate: MutableState<String>,
    private val diaDelegate: MutableState<String>,
    private val pulseDelegate: MutableState<String>,
    private val memoDelegate: MutableState<String>,
) {

    @Composable
    operator fun invoke() {
        // Scrolling keeps the lower fields and the button reachable when the form is taller than
        // the space the dialog gives it.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val photoPath = draft.photoPath
            // The photo appears only when the draft has a path, and tapping it passes that same
            // path to onPhoto.
            if (photoPath != null) {
                val modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp)
                    .clip(RoundedCornerShape(8.dp))
                // Keying on onPhoto and photoPath means a changed path produces a new click
                // handler instead of one that still holds the old path.
                val pushProviders = remember(onPhoto, photoPath) {
                    { onPhoto(photoPath) }
                }
                PhotoImage(
                    photoPath,
                    modifier.clickable(onClick = pushProviders)
                )
            }
            val note = draft.note
            if (note != null) {
                Text(
                    note,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // DateTimeField displays the value read back from tsDelegate, so the picked time shows
            // only after this handler stores it.
            val onTimeChange = remember {
                { value: Long -> tsDelegate.longValue = value }
            }
            DateTimeField(
                tsDelegate.longValue,
                onTimeChange
            )
            // Readings are limited to three characters.
            val onSysChange = remember {
                { value: String -> sysDelegate.value = value.take(3) }
            }
            // take(3) cuts input rather than rejecting it, so pasting "1234" stores "123".
            NumberField(
                "최고 혈압 (수축기)",
                sysDelegate.value,
                onSysChange, "mmHg"
            )
            val onDiaChange = remember {
                { value: String -> diaDelegate.value = value.take(3) }
            }
            NumberField(
                "최저 혈압 (이완기)",
                diaDelegate.value,
                onDiaChange, "mmHg"
            )
            val onPulseChange = remember {
                { value: String -> pulseDelegate.value = value.take(3) }
            }
            // Pulse uses the same three-character cut as the two pressure fields but shows the
            // unit bpm instead of mmHg.
            NumberField(
                "맥박",
                pulseDelegate.value,
                onPulseChange, "bpm"
            )
            val onMemoChange = remember {
                { value: String -> memoDelegate.value = value }
            }
            // The memo is stored exactly as typed, with no length limit, and is trimmed only when
            // the save button builds the record.
            OutlinedTextField(
                value = memoDelegate.value,
                onValueChange = onMemoChange,
                modifier = Modifier.fillMaxWidth(),
                label = `ComposableSingletons$BpScreenKt`.`lambda-8` as @Composable () -> Unit,
            )
            // The warning needs both pressure fields to be non-empty as well as valid to be false,
            // so a fresh or half-filled form shows no error. For example, systolic "80" with
            // diastolic "" shows nothing whatever valid is.
            if (!valid && sysDelegate.value.length > 0 && diaDelegate.value.length > 0) {
                Text(
                    "값을 확인해 주세요 (최고 혈압이 최저 혈압보다 커야 해요)",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // This button appears only when onSaveAll is supplied, and it calls onSaveAll
            // directly, without checking valid.
            if (onSaveAll != null) {
                TextButton(
                    onClick = onSaveAll,
                ) {
                    `ComposableSingletons$BpScreenKt`.`lambda-9`(this, currentComposer, 0)
                }
            }
        }
    }
}
