package com.health.bplog.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 복용 시간대 슬롯 칩 라벨 람다

/**
 * 슬롯 이름을 칩 텍스트로 보여준다.
 */
internal class SlotChipLabel(
    private val s: String,
) : @Composable () -> kotlin.Unit {

    @Composable
    override fun invoke() {
        // The slot string is shown exactly as given, without mapping or formatting.
        Text(
            text = s,
        )
    }
}
