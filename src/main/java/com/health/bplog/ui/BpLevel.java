/*
 * Defines five ordered blood pressure levels. Each level pairs a display label with a color value,
 * stored as the long returned by ColorKt.Color.
 */
package com.health.bplog.ui;

import androidx.compose.ui.graphics.ColorKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// 혈압 분류
public enum BpLevel {
    NORMAL("\uc815\uc0c1", ColorKt.Color(4282622023L)),
    ELEVATED("\uc8fc\uc758\ud608\uc555", ColorKt.Color(4294551589L)),
    PRE("\uace0\ud608\uc555 \uc804\ub2e8\uacc4", ColorKt.Color(4294675456L)),
    STAGE1("\uace0\ud608\uc555 1\uae30", ColorKt.Color(4293212469L)),
    STAGE2("\uace0\ud608\uc555 2\uae30", ColorKt.Color(4290190364L));

    /**
     * Built once from values() when the class loads, so getEntries returns the constants in
     * declaration order, NORMAL through STAGE2.
     */
    private static final EnumEntries<BpLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    private final long color;

    BpLevel(String label, long color) {
        this.label = label;
        this.color = color;
    }

    public static EnumEntries<BpLevel> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the raw long exactly as produced by ColorKt.Color when the constant was built.
     */
    public final long getColor_0d7_KjU() {
        return color;
    }

    public final String getLabel() {
        return label;
    }
}
