package com.health.bplog.ocr

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.health.bplog.FreshApp
import com.health.bplog.MainActivity
import com.health.bplog.data.AppDatabase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoImportTest {
    @get:Rule(order = 0)
    val fresh = FreshApp()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /** Answers the photo picker the app just started with these photos. */
    private fun pick(vararg uris: Uri) {
        val shadow = shadowOf(rule.activity)
        val data = Intent().apply {
            clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        }
        rule.runOnIdle { shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, data) }
    }

    private fun waitForText(text: String) =
        rule.waitUntil(60_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun assertFields(vararg values: Pair<String, String>) =
        values.forEach { (label, value) -> rule.onNode(hasText(label) and hasText(value)).assertExists() }

    @Test
    fun bpPhotosBecomeDraftsToSaveCorrectOrSkip() {
        val ctx = rule.activity
        val sevenSegment = Bitmap.createBitmap(segmentPixels("126", "84", "62"), SEG_W, SEG_H, Bitmap.Config.ARGB_8888)
        rule.onNodeWithText("사진 선택").performClick()
        pick(textPhoto(ctx, "128/82" to 40f, "PULSE 71" to 30f), pngUri(ctx, sevenSegment), textPhoto(ctx, "memo" to 40f))
        waitForText("사진 인식 결과 (3장 대기)")
        assertFields("최고 혈압 (수축기)" to "128", "최저 혈압 (이완기)" to "82", "맥박" to "71")
        rule.onNodeWithText("저장").performClick()
        waitForText("사진 인식 결과 (2장 대기)")
        assertFields("최고 혈압 (수축기)" to "126", "최저 혈압 (이완기)" to "84", "맥박" to "62")
        rule.onNode(hasText("맥박") and hasSetTextAction()).performTextReplacement("66")
        rule.onNodeWithText("저장").performClick()
        waitForText("숫자를 자동으로 찾지 못했어요")
        rule.onNodeWithText("건너뛰기").performClick()
        val dao = AppDatabase.get(ctx).bpDao()
        rule.waitUntil(10_000) { runBlocking { dao.observeAll().first() }.size == 2 }
        val saved = runBlocking { dao.observeAll().first() }
        assertEquals(setOf(listOf(128, 82, 71), listOf(126, 84, 66)), saved.map { listOf(it.systolic, it.diastolic, it.pulse) }.toSet())
        assertTrue(saved.all { File(it.photoPath!!).exists() })
    }
}
