/*
 * Packs the arguments of either a section-card restart or a stat-item restart so Compose can call
 * it later with a Composer and an Integer. The constructor used fixes kind, and invoke() switches
 * on it to pick the CommonKt call.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class CommonPairFunction implements Function2 {
    // 0 restarts the section card, 1 restarts the stat item.
    public final int kind;
    public final String title;
    public final Modifier style;
    /**
     * Holds a Function2 for kind 0 and a String for kind 1, and invoke() casts it by kind.
     */
    public final Object callback;
    public final int changed;
    public final int defaults;

    /**
     * Sets kind 0, so invoke() casts callback back to Function2.
     */
    public CommonPairFunction(String str, Modifier chartStyle, Function2 twoArgFunction, int i, int i2) {
        this.kind = 0;
        this.title = str;
        this.style = chartStyle;
        this.callback = twoArgFunction;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Sets kind 1. The String comes before the Modifier here, unlike in the first constructor.
     */
    public CommonPairFunction(String str, String str2, Modifier chartStyle, int i, int i2) {
        this.kind = 1;
        this.title = str;
        this.callback = str2;
        this.style = chartStyle;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return CommonKt.restartSectionCard(this.title, this.style, (Function2) this.callback, this.changed,
                        this.defaults, (Composer) obj, (Integer) obj2);
            default:
                // Every kind other than 0 lands here, and the stat item takes the String before
                // the Modifier.
                return CommonKt.restartStatItem(this.title, (String) this.callback, this.style, this.changed,
                        this.defaults, (Composer) obj, (Integer) obj2);
        }
    }
}
