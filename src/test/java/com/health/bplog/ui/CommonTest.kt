package com.health.bplog.ui

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.health.bplog.FreshApp
import com.health.bplog.MainActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonTest {
    @get:Rule(order = 0)
    val fresh = FreshApp()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun at(y: Int, m: Int, d: Int, h: Int, min: Int) =
        Calendar.getInstance().apply { set(y, m - 1, d, h, min, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    @Test
    fun startOfDayAndFilterByPeriod() {
        assertEquals(at(2026, 12, 16, 0, 0), startOfDay(at(2026, 12, 16, 15, 20) + 999))
        assertEquals(at(2026, 1, 1, 0, 0), startOfDay(at(2026, 1, 1, 0, 0)))

        // 7 days: today and the six days before, from their start
        val now = System.currentTimeMillis()
        val first = Calendar.getInstance().apply { timeInMillis = startOfDay(now); add(Calendar.DAY_OF_YEAR, -6) }.timeInMillis
        val items = listOf(now, first, first - 1, first + 1)
        assertEquals(listOf(now, first, first + 1), filterByPeriod(items, 7) { it })
        assertEquals(listOf(now), filterByPeriod(items, 1) { it })
        assertEquals(items, filterByPeriod(items, 0) { it })
    }

    @Test
    fun formatters() {
        assertEquals("1시간 20분", 80.fmtMinutes())
        assertEquals("2시간", 120.fmtMinutes())
        assertEquals("45분", 45.fmtMinutes())
        assertEquals("3", fmtNum(3.0))
        assertEquals("2.5", fmtNum(2.5))
        assertEquals("오후 3:20", fmtTime(at(2026, 12, 16, 15, 20)))
    }

    @Test
    fun numberFieldKeepsDigitsAndDotWhenAllowed() {
        rule.activity.setContent {
            var whole by remember { mutableStateOf("") }
            var decimal by remember { mutableStateOf("") }
            Column {
                NumberField("맥박", whole, { whole = it }, "bpm")
                NumberField("운동량", decimal, { decimal = it }, "km", allowDecimal = true)
            }
        }
        rule.onNodeWithText("맥박").performTextInput("7a2.5")
        rule.onNodeWithText("운동량").performTextInput("1,5.5")
        rule.onNodeWithText("맥박").assertTextContains("725")
        rule.onNodeWithText("운동량").assertTextContains("15.5")
    }
}
