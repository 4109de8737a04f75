/*
 * Shows the slot string s as chip text; when flags and 3 equal 2 and q.x() returns true, it calls
 * q.L() instead of drawing.
 */
package com.health.bplog.ui

import I.v1_2
import androidx.compose.runtime.Composer
import L.q_2

/**
 * 슬롯 선택 칩의 라벨.
 */
internal class BulkRowSlotLabel(private val s: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 3) != 2 || !q_2(composer).x()) {
            v1_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            q_2(composer).L()
        }
    }
}
