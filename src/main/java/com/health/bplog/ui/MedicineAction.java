/*
 * Applies one captured Medicine to a captured MutableState. Kind 0 calls
 * MedScreenKt.toggleMedicine and any other kind calls pickMedicine.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.MutableState;

import com.health.bplog.data.Medicine;

import kotlin.jvm.functions.Function0;

// Shared lambda choosing a medicine into a state; kind selects the body.
public final class MedicineAction implements Function0 {
    public final int kind;
    public final Medicine medicine;
    public final MutableState state;

    /**
     * Both branches receive the same two values, so kind alone decides which function runs.
     */
    public MedicineAction(Medicine medicine, MutableState state, int kind) {
        this.kind = kind;
        this.medicine = medicine;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MedScreenKt.toggleMedicine(medicine, state);
            default:
                return MedScreenKt.pickMedicine(medicine, state);
        }
    }
}
