/*
 * Draws one I.P_2.a entry for each value in SLOT_CHOICES, labeled through
 * MedScreenKtIntakeEditDialog3(choice). An entry is marked selected when it equals
 * intakeSlot(slot), and each entry's click handler writes its choice into the shared slot holder
 * with setIntakeSlot.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package com.health.bplog.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import L.q_2

// Chips for choosing the time slot of the intake.
internal class MedScreenKtIntakeEditDialogSlots(private val slot: MutableState<*>) : Function3<FlowRowScope, Composer?, Int, Unit> {

    override fun invoke(flowRowScope: FlowRowScope, composer: Composer?, i: Int) {
        if ((i and 17) == 16 && q_2(composer).x()) {
            q_2(composer).L()
            return
        }
        for (choice in SLOT_CHOICES) {
            val isSelected = intakeSlot(slot) == choice
            val question = q_2(composer)
            question.Q(-1744798813)
            val changed = question.f(choice)
            var onClick = question.G()
            // The handler is rebuilt only when f(choice) reports a change or G() gives
            // Composer.Empty. Each stored handler captures its own choice value.
            if (changed || onClick == Composer.Empty) {
                onClick = { setIntakeSlot(slot, choice) }
                question.a0(onClick)
            }
            question.p(false)
            I.P_2.a(isSelected, onClick as Function0<Unit>, T.f_2.b(645733277, MedScreenKtIntakeEditDialog3(choice), question), null, false, null, null, null, null, null, null, null, question, 384, 0)
        }
    }
}
