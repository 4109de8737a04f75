/*
 * Draws the confirm label as the size of picked followed by "개 등록", so three rows give "3개 등록".
 * When flags masked with 0x11 equal 16 and q.x() returns true, it calls q.L() and draws nothing.
 */
package com.health.bplog.ui

import I.v1_2
import androidx.compose.runtime.Composer
import L.q_2
import androidx.compose.foundation.layout.RowScope

/**
 * 일괄 등록 다이얼로그의 확인 버튼 라벨 (선택한 약 개수 표시).
 */
internal class BulkRegisterConfirmLabel(private val picked: List<BulkRow>) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(textButton: RowScope, composer: Composer, flags: Int) {
        if ((flags and 0x11) == 16) {
            val q = q_2(composer)
            if (q.x()) {
                q.L()
                return
            }
        }
        v1_2.b("" + picked.size + "개 등록", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
