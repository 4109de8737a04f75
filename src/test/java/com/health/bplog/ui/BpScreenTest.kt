package com.health.bplog.ui

import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.health.bplog.FreshApp
import com.health.bplog.MainActivity
import com.health.bplog.data.AppDatabase
import com.health.bplog.data.BloodPressure
import com.health.bplog.ui.ViewModelsKt.isValidBp
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BpScreenTest {
    @get:Rule(order = 0)
    val fresh = FreshApp()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val dao get() = AppDatabase.get(rule.activity).bpDao()
    private val today = startOfDay(System.currentTimeMillis())
    private val hour = 3_600_000L

    private fun seed(vararg bp: BloodPressure) = runBlocking { bp.forEach { dao.upsert(it) } }

    private fun records() = runBlocking { dao.observeAll().first() }

    /** Waits until the text is in the list (scrolling to it), or gone from the screen when [gone]. */
    private fun see(text: String, gone: Boolean = false) = rule.waitUntil(5_000) {
        if (!gone) runCatching { rule.onNode(hasScrollAction()).performScrollToNode(hasText(text)) }
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() != gone
    }

    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    private fun photo() = File(rule.activity.filesDir, "photos/bp.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }

    @Test
    fun recordsAReadingByHandAndKeepsSaveOffWhileDiastolicIsHigher() {
        rule.onNodeWithText("직접 입력").performClick()
        rule.onNodeWithText("혈압 직접 입력").assertExists()
        rule.onNodeWithText("최고 혈압 (수축기)").performTextInput("80")
        rule.onNodeWithText("최저 혈압 (이완기)").performTextInput("120")
        rule.onNodeWithText("저장").assertIsNotEnabled()
        rule.onNodeWithText("값을 확인해 주세요 (최고 혈압이 최저 혈압보다 커야 해요)").assertExists()

        rule.onNodeWithText("최고 혈압 (수축기)").performTextClearance()
        rule.onNodeWithText("최고 혈압 (수축기)").performTextInput("128")
        rule.onNodeWithText("최저 혈압 (이완기)").performTextClearance()
        rule.onNodeWithText("최저 혈압 (이완기)").performTextInput("84")
        rule.onNodeWithText("맥박").performTextInput("66")
        rule.onNodeWithText("메모 (선택)").performTextInput(" 아침 ")
        rule.onNodeWithText("저장").assertIsEnabled().performClick()

        see("128")
        see("♥ 맥박 66")
        assertEquals(listOf(listOf(128, 84, 66, "아침")), records().map { listOf(it.systolic, it.diastolic, it.pulse, it.memo) })
    }

    @Test
    fun showsAPeriodAsSummaryChartAndDayGroupsNewestFirst() {
        seed(
            BloodPressure(timestamp = today + 9 * hour, systolic = 118, diastolic = 76, pulse = 70),
            BloodPressure(timestamp = today + 18 * hour, systolic = 150, diastolic = 95, pulse = 80),
            BloodPressure(timestamp = today - 14 * hour, systolic = 131, diastolic = 85, pulse = null),
            BloodPressure(timestamp = today - 40 * 24 * hour, systolic = 170, diastolic = 110, pulse = 90),
        )
        see("기간 요약 (3회 측정)")
        listOf("133 / 85", "75 bpm", "150 / 95", "118 / 76", "평균 기준: 고혈압 전단계", "혈압 · 맥박 그래프", "최고 혈압", fmtDay(today)).forEach { see(it) }
        // newest first: each row sits below the one before it
        for ((upper, lower) in listOf("150" to "118", "118" to "131")) {
            see(lower)
            assertTrue(top(upper) < top(lower))
        }

        see("전체")
        rule.onNodeWithText("전체").performClick()
        listOf("기간 요약 (4회 측정)", "142 / 92", "170 / 110", "평균 기준: 고혈압 1기", "170").forEach { see(it) }
    }

    @Test
    fun editsAReadingWithItsTime() {
        seed(BloodPressure(timestamp = today + 18 * hour, systolic = 131, diastolic = 85, pulse = 72, memo = "저녁"))
        val id = records().single().id
        see("131")
        rule.onNodeWithText("131").performClick()
        rule.onNodeWithText("기록 수정").assertExists()
        rule.onNode(hasText("저녁") and hasAnyAncestor(isDialog())).assertExists()
        rule.onNodeWithText("최고 혈압 (수축기)").performTextClearance()
        rule.onNodeWithText("최고 혈압 (수축기)").performTextInput("127")
        rule.onNode(hasText(fmtTime(today + 18 * hour)) and hasAnyAncestor(isDialog())).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(7, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        rule.onNodeWithText("저장").performClick()

        see("127")
        val saved = records().single()
        val time = Calendar.getInstance().apply { timeInMillis = saved.timestamp }
        assertEquals(listOf(id, 127, 85, 72, "저녁"), listOf(saved.id, saved.systolic, saved.diastolic, saved.pulse, saved.memo))
        assertEquals(listOf(7, 5), listOf(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)))
    }

    @Test
    fun deletesAReadingAndItsPhotoAfterConfirming() {
        val file = photo()
        seed(
            BloodPressure(timestamp = today + 9 * hour, systolic = 122, diastolic = 81, pulse = null, photoPath = file.path),
            BloodPressure(timestamp = today + 8 * hour, systolic = 119, diastolic = 78, pulse = null),
        )
        see("122")
        rule.onNode(hasContentDescription("삭제") and hasAnyAncestor(hasText("122"))).performClick()
        rule.onNodeWithText("기록 삭제").assertExists()
        rule.onNodeWithText("삭제").performClick()

        see("122", gone = true)
        assertEquals(listOf(119), records().map { it.systolic })
        rule.waitUntil(5_000) { !file.exists() }
    }

    @Test
    fun opensAReadingsPhotoFullScreen() {
        seed(BloodPressure(timestamp = today + 9 * hour, systolic = 122, diastolic = 81, pulse = 60, photoPath = photo().path))
        see("122")
        rule.onNode(isDialog()).assertDoesNotExist()
        val thumbnail = hasClickAction() and hasAnyAncestor(hasClickAction()) and !hasAnyDescendant(hasContentDescription("삭제"))
        rule.onNode(thumbnail, useUnmergedTree = true).performClick()
        rule.onNode(isDialog()).assertExists()
        rule.onNode(hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        rule.onNode(isDialog()).assertDoesNotExist()
    }

    @Test
    fun classifiesEachStageFromItsLowerBound() {
        val cases = mapOf(
            (119 to 79) to BpLevel.NORMAL, (120 to 79) to BpLevel.ELEVATED, (129 to 79) to BpLevel.ELEVATED,
            (130 to 60) to BpLevel.PRE, (119 to 80) to BpLevel.PRE, (139 to 89) to BpLevel.PRE,
            (140 to 70) to BpLevel.STAGE1, (125 to 90) to BpLevel.STAGE1, (159 to 99) to BpLevel.STAGE1,
            (160 to 70) to BpLevel.STAGE2, (125 to 100) to BpLevel.STAGE2,
        )
        cases.forEach { (bp, level) -> assertEquals("$bp", level, classifyBp(bp.first, bp.second)) }
    }

    @Test
    fun acceptsOnlyReadingsInRangeWithSystolicAboveDiastolic() {
        listOf(Triple(50, 20, null), Triple(300, 200, 20), Triple(81, 80, 250), Triple(120, 80, null))
            .forEach { assertTrue("$it", isValidBp(it.first, it.second, it.third)) }
        listOf(
            Triple(null, 80, 70), Triple(120, null, 70), Triple(80, 80, null), Triple(80, 120, null), Triple(49, 20, null),
            Triple(301, 80, null), Triple(120, 19, null), Triple(250, 201, null), Triple(120, 80, 19), Triple(120, 80, 251),
        ).forEach { assertFalse("$it", isValidBp(it.first, it.second, it.third)) }
    }
}
