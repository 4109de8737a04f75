/*
 * Replays either the level badge or the chart composable when invoked with a Composer and an int.
 * It uses a subject, a text and two int values captured at construction. Kind 0 forwards to
 * BpScreenKt.levelBadgeRestart and any other kind to ChartsKt.chartRestart.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

// Shared composable restart lambda for the level badge and the chart.
public final class LevelChartAction implements Function2 {
    /**
     * Kind 0 needs a BpLevel subject for levelBadgeRestart. Any other kind needs a Modifier subject
     * for chartRestart.
     */
    public final int kind;
    public final Object subject;
    public final String text;
    public final int changed;
    /**
     * Passed unchanged, right after changed, to whichever function kind selects. Both functions
     * take these values in the same position.
     */
    public final int defaults;

    public LevelChartAction(Object subject, String text, int changed, int defaults, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    // Unboxing the Integer argument throws NullPointerException if it is null.
                    int intValue = (Integer) arg2;
                    int changed = this.changed;
                    int defaults = this.defaults;
                    return BpScreenKt.levelBadgeRestart((BpLevel) subject, text, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    int changed = this.changed;
                    int defaults = this.defaults;
                    return ChartsKt.chartRestart((Modifier) subject, text, changed, defaults, composer, intValue);
                }
        }
    }
}
