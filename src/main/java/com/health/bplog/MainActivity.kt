/*
 * Hosts the app's Compose UI. MainScreen shows a three-item bottom bar whose selected index lives
 * in one saved MutableIntState. Index 0 shows BpScreen, 1 shows ExerciseScreen and any other value
 * shows MedScreen, and the select helpers write those same indexes. UpdateDialogs is composed
 * after the Scaffold, whichever tab is shown.
 */
package com.health.bplog

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.health.bplog.ui.BpScreen
import com.health.bplog.ui.ExerciseScreen
import com.health.bplog.ui.MedScreen
import com.health.bplog.update.UpdateDialogs

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AppTheme { MainScreen() }
        setContent(content = composable(`ComposableSingletons$MainActivityKt`.lambda_2))
    }
}

/**
 * Casts a two-argument function value to a composable content lambda so it can be passed where
 * Compose expects one; the compiler does not check that the value really has that shape.
 */
@Suppress("UNCHECKED_CAST")
private fun composable(lambda: Function2<*, *, *>) = lambda as @Composable () -> Unit

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/**
 * Wraps content in AppTheme and returns Unit typed as Any, so it fits a function-returning-Any
 * slot.
 */
@Composable
fun appThemeContent(content: @Composable () -> Unit, changed: Int): Any {
    AppTheme(content)
    return Unit
}

/**
 * Starts at index 0, which MainScreen's when maps to BpScreen.
 */
fun createTabState(): MutableIntState = mutableIntStateOf(0)

/**
 * Writes index 0, the value MainScreen maps to BpScreen.
 */
fun selectBpTab(tab: MutableIntState): Any {
    tab.intValue = 0
    return Unit
}

/**
 * Writes index 1, the value MainScreen maps to ExerciseScreen.
 */
fun selectExerciseTab(tab: MutableIntState): Any {
    tab.intValue = 1
    return Unit
}

/**
 * Writes index 2; MainScreen shows MedScreen for this and for any other value besides 0 and 1.
 */
fun selectMedTab(tab: MutableIntState): Any {
    tab.intValue = 2
    return Unit
}

@Suppress("UNCHECKED_CAST")
@Composable
fun MainScreen() {
    // rememberSaveable keeps the selected index when the activity is recreated, so rotation does
    // not jump back to the first tab.
    val tab = rememberSaveable(init = SupplierDispatcher(0) as () -> MutableIntState)
    Scaffold(
        bottomBar = {
            NavigationBar {
                // Each item's selected flag compares against the index its own click writes, so
                // the highlight and the shown screen stay in step.
                NavigationBarItem(
                    selected = tab.intValue == 0,
                    onClick = ActionDispatcher(tab, 0) as () -> Unit,
                    icon = composable(`ComposableSingletons$MainActivityKt`.lambda_3),
                    label = composable(`ComposableSingletons$MainActivityKt`.lambda_4)
                )
                NavigationBarItem(
                    selected = tab.intValue == 1,
                    onClick = ActionDispatcher(tab, 1) as () -> Unit,
                    icon = composable(`ComposableSingletons$MainActivityKt`.lambda_5),
                    label = composable(`ComposableSingletons$MainActivityKt`.lambda_6)
                )
                NavigationBarItem(
                    selected = tab.intValue == 2,
                    onClick = ActionDispatcher(tab, 2) as () -> Unit,
                    icon = composable(`ComposableSingletons$MainActivityKt`.lambda_7),
                    label = composable(`ComposableSingletons$MainActivityKt`.lambda_8)
                )
            }
        }
    ) { padding ->
        Box(Modifier.padding(padding)) {
            // Reading intValue here subscribes the content to the tab state, so a click recomposes
            // it with the new screen.
            when (tab.intValue) {
                0 -> BpScreen()
                1 -> ExerciseScreen()
                else -> MedScreen()
            }
        }
    }
    // Placed after the Scaffold rather than inside a tab, so its dialogs can appear over any
    // screen.
    UpdateDialogs()
}
