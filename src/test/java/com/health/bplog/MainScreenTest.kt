package com.health.bplog

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule(order = 0)
    val fresh = FreshApp()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun tabsSwitchTheScreen() {
        // the BP tab is open at start
        rule.onNodeWithText("직접 입력").assertExists()
        rule.onNodeWithText("운동 추가").assertDoesNotExist()

        rule.onNodeWithText("운동").performClick()
        rule.onNodeWithText("운동 추가").assertExists()
        rule.onNodeWithText("직접 입력").assertDoesNotExist()

        rule.onNodeWithText("약").performClick()
        rule.onNodeWithText("약 등록").assertExists()
        rule.onNodeWithText("운동 추가").assertDoesNotExist()

        rule.onNodeWithText("혈압·맥박").performClick()
        rule.onNodeWithText("직접 입력").assertExists()
    }
}
