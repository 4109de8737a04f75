/*
 * Drives the exercise tab of MainActivity under Robolectric. Each UI test seeds rows through the
 * exercise DAO, acts on the Compose screen by its Korean labels, then waits for the expected text
 * or reads the DAO back. ExerciseRulesTest calls the screen's grouping, summary, bar and
 * form-parsing functions directly on plain lists, with no activity.
 */
package com.health.bplog.ui

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.health.bplog.FreshApp
import com.health.bplog.MainActivity
import com.health.bplog.data.AppDatabase
import com.health.bplog.data.Exercise
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExerciseScreenTest {
    /**
     * Order 0 makes this the outer rule, so its setup runs before MainActivity launches and its
     * cleanup runs after the activity rule ends.
     */
    @get:Rule(order = 0)
    val fresh = FreshApp()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * This is a getter, so the database is looked up from the live activity on every use. It works
     * only once the activity rule has launched MainActivity.
     */
    private val dao get() = AppDatabase.get(rule.activity).exerciseDao()
    /**
     * Seed times are offsets from this day start. day is 24 hours in milliseconds, so today - day
     * / 2 lands in the previous day.
     */
    private val today = startOfDay(System.currentTimeMillis())
    private val day = 86_400_000L

    private fun ex(t: Long, type: String, min: Int, amount: Double? = null, unit: String = "", kcal: Int? = null) =
        Exercise(timestamp = t, type = type, durationMin = min, amount = amount, unit = unit, calories = kcal)

    private fun open(vararg seed: Exercise) {
        runBlocking { seed.forEach { dao.upsert(it) } }
        rule.onNodeWithText("운동").performClick()
    }

    private fun records() = runBlocking { dao.observeAll().first() }

    /** Waits until a node matches, scrolling the list to it (or until none does when [gone]). */
    private fun see(m: SemanticsMatcher, gone: Boolean = false) {
        // Each poll first tries to scroll the list to the target, and runCatching absorbs the
        // failure when nothing is scrollable or nothing matches yet. The check passes once
        // presence differs from gone: at least one node when gone is false, none when gone is
        // true. waitUntil throws after 5 seconds.
        rule.waitUntil(5_000) {
            if (!gone) runCatching { rule.onNode(hasScrollAction()).performScrollToNode(m) }
            rule.onAllNodes(m).fetchSemanticsNodes().isNotEmpty() != gone
        }
    }

    private fun see(text: String, part: Boolean = false, gone: Boolean = false) = see(hasText(text, part), gone)

    private fun tap(m: SemanticsMatcher) = see(m).also { rule.onNode(m).performClick() }

    @Test
    fun logsAnExerciseAndKeepsSaveOffWithoutAType() {
        open()
        tap(hasText("운동 추가"))
        rule.onNodeWithText("운동 시간").performTextInput("45")
        rule.onNodeWithText("저장").assertIsNotEnabled()
        rule.onNodeWithText("+ 직접 입력").performClick()
        rule.onNodeWithText("운동 이름 (예: 배드민턴)").performTextInput("배드민턴")
        rule.onNodeWithText("소모 칼로리 (선택)").performTextInput("250")
        rule.onNodeWithText("저장").assertIsEnabled().performClick()
        see("배드민턴", part = true)

        tap(hasText("운동 추가"))
        rule.onNodeWithText("🏃 달리기").performClick()
        rule.onNodeWithText("운동량 (선택)").performTextInput("5.5")
        // A type and an amount without a duration keep Save disabled, so both a type and a
        // duration are required.
        rule.onNodeWithText("저장").assertIsNotEnabled()
        rule.onNodeWithText("운동 시간").performTextInput("30")
        rule.onNodeWithText("저장").performClick()
        // The 달리기 chip supplies the km unit, so the amount is stored with km and shown as 5.5km.
        see("5.5km", part = true)
        val saved = records().map { listOf(it.type, it.durationMin, it.amount, it.unit, it.calories) }.toSet()
        assertEquals(setOf(listOf("배드민턴", 45, null, "", 250), listOf("달리기", 30, 5.5, "km", null)), saved)
    }

    @Test
    fun showsAPeriodByDayWithSummaryAndTypeTotals() {
        // Today holds 30+20 minutes and the previous day 40. The 수영 entry 60 days back falls
        // outside the default period but inside 90 days.
        open(
            ex(today + 60_000, "달리기", 30, 5.0, "km", 300), ex(today + 120_000, "걷기", 20, 3000.0, "보"),
            ex(today - day / 2, "달리기", 40, 3.0, "km", 200), ex(today - 60 * day, "수영", 60, 1000.0, "m"),
        )
        see("합계 50분")
        // The default period shows 90 minutes = 1시간 30분 over 2 days and 300+200 = 500 kcal.
        // Running adds up to 5+3 = 8 km in 70 minutes, walking to 3000 steps, and the previous day
        // totals 40 minutes.
        listOf("1시간 30분", "2일", "500kcal", "일별 운동 시간 (분)", "2회 · 8km", "1시간 10분", "1회 · 3000보", "합계 40분").forEach { see(it) }
        see("수영", part = true, gone = true)

        tap(hasText("90일"))
        // The 90-day period adds the swim: 150 minutes = 2시간 30분 over 3 days, charted by week,
        // with the swim day totalling 1시간.
        listOf("2시간 30분", "3일", "주별 운동 시간 (분)", "1회 · 1000m", "합계 1시간").forEach { see(it) }
        tap(hasText("전체"))
        see("월별 운동 시간 (분)")
    }

    @Test
    fun editsAnExerciseFromItsRow() {
        open(ex(today + 60_000, "달리기", 30, 5.0, "km"), ex(today + 120_000, "요가", 50))
        tap(hasText("달리기") and hasClickAction())
        rule.onNodeWithText("운동 시간").performTextClearance()
        rule.onNodeWithText("운동 시간").performTextInput("35")
        rule.onNodeWithText("저장").performClick()
        see("35분", part = true)
        // 요가, two minutes after midnight, comes before 달리기 at one minute. Two distinct ids show
        // that the edit overwrote the row instead of inserting a new one.
        assertEquals(listOf("요가" to 50, "달리기" to 35), records().map { it.type to it.durationMin })
        assertEquals(2, records().map { it.id }.distinct().size)
    }

    @Test
    fun deletesAnExerciseAfterConfirming() {
        open(ex(today + 60_000, "달리기", 30), ex(today + 120_000, "요가", 50))
        see(hasText("요가") and hasClickAction())
        // The first delete icon belongs to the newest row, 요가, and cancelling must leave both
        // rows.
        rule.onAllNodesWithContentDescription("삭제")[0].performClick()
        rule.onNodeWithText("취소").performClick()
        assertEquals(2, records().size)
        rule.onAllNodesWithContentDescription("삭제")[0].performClick()
        rule.onNodeWithText("기록 삭제").assertExists()
        // This is matched by text, so it is the dialog's button and not the icons, which carry 삭제
        // only as content description.
        rule.onNodeWithText("삭제").performClick()
        see("요가", part = true, gone = true)
        assertEquals(listOf("달리기"), records().map { it.type })
    }
}

/** The rules the exercise screen computes with, without the app. */
class ExerciseRulesTest {
    private val today = startOfDay(System.currentTimeMillis())
    private val day = 86_400_000L

    private fun ex(t: Long, type: String, min: Int, amount: Double? = null, unit: String = "") =
        Exercise(timestamp = t, type = type, durationMin = min, amount = amount, unit = unit, calories = null)

    @Test
    fun groupsByDayAndSumsPerType() {
        val list = listOf(
            ex(today + 60_000, "달리기", 30, 5.0, "km"), ex(today - day / 2, "걷기", 20),
            ex(today - day / 2 + 1, "달리기", 40, 2.5, "km"), ex(today - day / 2 + 2, "달리기", 10, 800.0, "m"),
        )
        assertEquals(listOf(today, startOfDay(today - day / 2)), groupExercisesByDay(list).keys.toList())
        assertEquals(listOf(1, 3), groupExercisesByDay(list).values.map { it.size })
        // 달리기 has 3 sessions and 30+40+10 = 80 minutes, with amounts summed per unit: 5.0+2.5 =
        // 7.5 km, and 800 m kept apart. 걷기 has no amount, so its map is empty.
        assertEquals(
            listOf(TypeSummary("달리기", 3, 80, mapOf("km" to 7.5, "m" to 800.0)), TypeSummary("걷기", 1, 20, emptyMap())),
            summarizeExerciseTypes(list),
        )
    }

    @Test
    fun bucketsMinutesByDayWeekOrMonth() {
        val now = today + 3_600_000
        val list = listOf(ex(today + 60_000, "달리기", 30), ex(today - day / 2, "걷기", 20), ex(today - 10 * day, "수영", 15))
        // There are seven daily bars, oldest first: the previous day's 20 minutes in the sixth bar
        // and today's 30 in the last. The ten-day-old entry is outside the window.
        val daily = exerciseBars(list, 7, now)
        assertEquals(7, daily.size)
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 20f, 30f), daily.map { it.second })
        val weekly = exerciseBars(list, 90, now)
        // A 90-day period gives thirteen weekly bars. The last bar holds today and the previous
        // day (30+20), and the one before it holds the 15 minutes from ten days back.
        assertEquals(13, weekly.size)
        assertEquals(listOf(15f, 50f), weekly.takeLast(2).map { it.second })
        // Period 0 covers everything, so the bars together hold all 30+20+15 = 65 minutes however
        // they are split. An empty list gives no bars.
        assertEquals(65f, exerciseBars(list, 0, now).sumOf { it.second.toDouble() }.toFloat())
        assertEquals(emptyList<Pair<String, Float>>(), exerciseBars(emptyList(), 0, now))
    }

    @Test
    fun buildsAnExerciseOnlyFromATypeAndWholeMinutes() {
        // The arguments follow Exercise's fields, as the expected value shows: id, timestamp,
        // type, minutes, amount, unit, calories, memo. A blank type, empty minutes or fractional
        // minutes such as 3.5 each give null. Type and memo are trimmed, and an empty amount
        // becomes null.
        assertNull(buildExercise(0, 1, " ", "30", "", "", "", ""))
        assertNull(buildExercise(0, 1, "걷기", "", "", "", "", ""))
        assertNull(buildExercise(0, 1, "걷기", "3.5", "", "", "", ""))
        assertEquals(
            Exercise(7, 1, "걷기", 30, null, "보", 120, "공원"),
            buildExercise(7, 1, " 걷기 ", "30", "", "보", "120", " 공원 "),
        )
    }
}
