/*
 * Replays one of three dialog actions from captured values. The constructor decides kind, and kind
 * decides which casts invoke applies. Kind 0 selects an exercise preset, kind 1 saves bulk rows,
 * and kind 2 confirms a scan through a MedViewModel.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared dialog lambda; kind selects the body and how the captured values are read.
public final class DialogAction implements Function0 {
    public final int kind;
    public final Object source;
    public final MutableState state;
    public final Object extra;
    public final Object other;

    /**
     * Stores a MutableIntState in extra for kind 2, and invoke casts it back before calling
     * onScanConfirmed.
     */
    public DialogAction(MedViewModel source, MutableState state, MutableIntState extra, MutableState other) {
        kind = 2;
        this.source = source;
        this.state = state;
        this.extra = extra;
        this.other = other;
    }

    public DialogAction(Function1 source, List other, MedScanResult extra, MutableState state) {
        kind = 1;
        this.source = source;
        this.other = other;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Here source is a String, and both other and extra hold MutableState values. invoke passes
     * other before extra to selectExercisePreset.
     */
    public DialogAction(String source, MutableState state, MutableState other, MutableState extra) {
        kind = 0;
        this.source = source;
        this.state = state;
        this.other = other;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ExerciseScreenKt.selectExercisePreset((String) source, state, (MutableState) other, (MutableState) extra);
            case 1:
                return MedScreenKt.saveBulkRows((Function1) source, (List) other, (MedScanResult) extra, state);
            default:
                return MedScreenKt.onScanConfirmed((MedViewModel) source, state, (MutableIntState) extra, (MutableState) other);
        }
    }
}
