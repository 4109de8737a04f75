/*
 * Renders the dialog's save action as a text button that, when clicked, builds a BloodPressure
 * record and hands it to onSave. The record takes its id and photo path from the draft and its
 * readings from s, d and p. Its time and memo come from the shared state holders, so the latest
 * edits are what get saved.
 */
package com.health.bplog.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.health.bplog.data.BloodPressure

internal class BpEditDialog1(
    private val onSave: (BloodPressure) -> Unit,
    private val draft: BpDraft,
    private val s: Int?,
    private val d: Int?,
    private val p: Int?,
    private val valid: Boolean,
    private val tsDelegate: MutableLongState,
    private val memoDelegate: MutableState<String>,
) {

    @Composable
    operator fun invoke() {
        // Only the values passed in are remember keys; the edited time and memo are read on click.
        val takePhoto2 = remember(onSave, draft, s, d, p) {
            {
                // Clicking requires s and d to be non-null, because both are force-unwrapped here,
                // while p may stay null. The memo is trimmed, so " after run " is saved as "after
                // run".
                onSave(
                    BloodPressure(
                        draft.id,
                        tsDelegate.longValue,
                        s!!,
                        d!!,
                        p,
                        draft.photoPath,
                        memoDelegate.value.trim()
                    )
                )
            }
        }

        // The button can only be pressed while valid is true.
        TextButton(
            onClick = takePhoto2,
            enabled = valid,
        ) {
            Text("저장")
        }
    }
}
