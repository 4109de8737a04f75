package com.health.bplog.ui

import I.V0_2
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import L.q_2
import com.health.bplog.data.Medicine
import com.health.bplog.data.MedicineIntake

// Confirm button of the intake edit dialog: builds the edited intake and hands it to onSave.
internal class MedScreenKtIntakeEditDialog1(
    private val onSave: Function1<MedicineIntake, Unit>,
    private val draft: IntakeDraft,
    private val medicines: List<Medicine>,
    private val valid: Boolean,
    private val ts: MutableLongState,
    private val slot: MutableState<*>,
    private val selected: MutableState<*>,
    private val memo: MutableState<*>,
) : Function2<Composer?, Int, Unit> {

    /**
     * With i = 6, i and 3 is 2, so the body is skipped only when x() also returns true. Any other
     * low bits always rebuild the button.
     */
    override fun invoke(composer: Composer?, i: Int) {
        if ((i and 3) == 2 && q_2(composer).x()) {
            q_2(composer).L()
            return
        }
        val question = q_2(composer)
        question.Q(-33990311)
        val changedInstance = question.f(onSave) or question.h(draft) or question.h(medicines)
        var r = question.G()
        // The save lambda is rebuilt only when onSave, draft or medicines report a change, or when
        // G() returns the Composer.Empty marker. Otherwise the stored lambda is reused.
        if (changedInstance || r == Composer.Empty) {
            // Ids follow the order of medicines and ignore selected ids missing from it. For
            // example, medicines 3, 1, 7 with selected {7, 3, 9} give "3,7". An empty selection
            // gives "".
            r = {
                // Selected medicine ids are stored as a comma separated list.
                val medicineIntake = MedicineIntake(
                    draft.id,
                    intakeTime(ts),
                    intakeSlot(slot),
                    medicines.filter { medicine ->
                        selectedMedicineIds(selected).contains(medicine.id)
                    }.joinToString(",") { it.id.toString() },
                    draft.photoPath,
                    intakeMemo(memo).trim()
                )
                onSave.invoke(medicineIntake)
            }
            question.a0(r)
        }
        question.p(false)
        V0_2.h(r as Function0<Unit>, null, valid, null, null, null, null, null, null, `ComposableSingletons$MedScreenKt`.INSTANCE.`getLambda_12$app_release`(), question, 805306368, 506)
    }
}
