/*
 * Maps a single argument to a derived value, with kind picking one of ten functions. Nothing is
 * captured besides kind.
 */
package com.health.bplog.ui;

import com.health.bplog.data.BloodPressure;
import com.health.bplog.data.Exercise;
import com.health.bplog.data.Medicine;
import com.health.bplog.data.MedicineIntake;

import java.util.Map;

import kotlin.jvm.functions.Function1;

// Shared single-argument lambda without captures; kind selects the body.
public final class ScreenMapper implements Function1 {
    public final int kind;

    public ScreenMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 3 and 4 pair a key function with a content type function for BloodPressure, kinds
        // 5 and 6 do the same for Exercise, and kinds 7 and 9 for MedicineIntake. Kinds 1, 2 and 8
        // read a Medicine, and kind 0 reads a Map.Entry. Kind 9, and any value outside 0 to 8,
        // reaches intakeContentType.
        switch (kind) {
            case 0:
                return ExerciseScreenKt.exerciseDayKey((Map.Entry) arg);
            case 1:
                return MedScreenKt.medicineId((Medicine) arg);
            case 2:
                return MedScreenKt.medicineName((Medicine) arg);
            case 3:
                return BpScreenKt.pressureKey((BloodPressure) arg);
            case 4:
                return BpScreenKt.pressureContentType((BloodPressure) arg);
            case 5:
                return ExerciseScreenKt.exerciseKey((Exercise) arg);
            case 6:
                return ExerciseScreenKt.exerciseContentType((Exercise) arg);
            case 7:
                return MedScreenKt.intakeKey((MedicineIntake) arg);
            case 8:
                return MedScreenKt.medicineKey((Medicine) arg);
            default:
                return MedScreenKt.intakeContentType((MedicineIntake) arg);
        }
    }
}
