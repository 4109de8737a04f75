/*
 * Produces a value without input, chosen by kind. Kinds 0 to 3 build icons through AppIcons, and
 * kinds 4 to 9 return initial states from the screen classes.
 */
package com.health.bplog.ui;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda for icons and initial states; kind selects the body.
public final class IconProvider implements Function0 {
    public final int kind;

    /**
     * Kind is the only captured value, so invoke depends on nothing else in the instance.
     */
    public IconProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 9, and any value outside 0 to 8, falls through to MedScreenKt.initialScanState.
        switch (kind) {
            case 0:
                return AppIcons.buildHeartIcon();
            case 1:
                return AppIcons.buildPillIcon();
            case 2:
                return AppIcons.buildRunIcon();
            case 3:
                return AppIcons.buildChartIcon();
            case 4:
                return BpScreenKt.initialBpState();
            case 5:
                return BpScreenKt.initialBpDialogState();
            case 6:
                return ExerciseScreenKt.initialExerciseState();
            case 7:
                return MedScreenKt.initialMedicineState();
            case 8:
                return MedScreenKt.initialIntakeState();
            default:
                return MedScreenKt.initialScanState();
        }
    }
}
