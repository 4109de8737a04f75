/*
 * Captures the arguments of an edit dialog composable and replays the call when invoked with a
 * Composer and an int. The constructor sets kind. The BpDraft constructor gives 0 and forwards to
 * BpScreenKt.bpEditDialogRestart. The IntakeDraft constructor gives 1 and forwards to
 * MedScreenKt.intakeEditDialogRestart. Both kinds share the text, callback and action fields,
 * while extra changes type by kind.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable restart lambda for the blood pressure and intake edit dialogs.
public final class DraftSheetAction implements Function2 {
    public final int kind;
    public final Object draft;
    public final String firstText;
    public final String secondText;
    public final Function1 firstCallback;
    public final Function0 action;
    public final Function1 secondCallback;
    /**
     * Holds a Function0 for kind 0 and a List for kind 1, so its type is Object.
     */
    public final Object extra;
    public final int changed;

    public DraftSheetAction(BpDraft draft, String firstText, String secondText, Function1 firstCallback, Function0 action, Function1 secondCallback, Function0 extra, int changed) {
        kind = 0;
        this.draft = draft;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstCallback = firstCallback;
        this.action = action;
        this.secondCallback = secondCallback;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Takes the List as its second parameter, ahead of the texts. The BpDraft constructor takes
     * extra last.
     */
    public DraftSheetAction(IntakeDraft draft, List extra, String firstText, String secondText, Function1 firstCallback, Function0 action, Function1 secondCallback, int changed) {
        kind = 1;
        this.draft = draft;
        this.extra = extra;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstCallback = firstCallback;
        this.action = action;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    Function0 extra = (Function0) this.extra;
                    int changed = this.changed;
                    // Passes extra after secondCallback, the same order as the BpDraft
                    // constructor.
                    return BpScreenKt.bpEditDialogRestart((BpDraft) draft, firstText, secondText, firstCallback, action, this.secondCallback, extra, changed, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    Function1 secondCallback = this.secondCallback;
                    int changed = this.changed;
                    // Passes extra second, right after the draft, the same order as the
                    // IntakeDraft constructor.
                    return MedScreenKt.intakeEditDialogRestart((IntakeDraft) draft, (List) this.extra, firstText, secondText, firstCallback, action, secondCallback, changed, composer, intValue);
                }
        }
    }
}
