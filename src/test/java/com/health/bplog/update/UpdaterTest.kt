/*
 * Launches MainActivity against a local JDK HttpServer serving update.json and app.apk, pointing
 * the app at it through the bplog.updateUrl system property. A higher versionCode must bring up
 * the update dialog, download the APK into the cache's updates folder and start an install intent
 * through the FileProvider. An equal version, malformed JSON or an unreachable port must show no
 * dialog and leave the app usable.
 */
package com.health.bplog.update

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.health.bplog.FreshApp
import com.health.bplog.MainActivity
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdaterTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * it.toByte() wraps, so the 300,000 bytes cycle through all 256 values and a byte-for-byte
     * compare catches truncation or reordering.
     */
    private val apkBytes = ByteArray(300_000) { it.toByte() }
    private val requests = AtomicInteger()
    private var server: HttpServer? = null
    private var scenario: ActivityScenario<MainActivity>? = null
    /**
     * This is the property's value before the test, which tearDown puts back or clears.
     */
    private val deadUrl = System.getProperty("bplog.updateUrl")

    @get:Rule(order = 0)
    val fresh = FreshApp()

    @After
    fun tearDown() {
        scenario?.close()
        server?.stop(0)
        if (deadUrl != null) System.setProperty("bplog.updateUrl", deadUrl) else System.clearProperty("bplog.updateUrl")
    }

    /** Starts the app against a local server answering update.json with [json]. */
    private fun startApp(json: String) {
        // Port 0 lets the system choose a free port. PORT in the JSON is replaced with that port
        // on every request, so the url in the reply points back to this server. The request
        // counter lets tests wait until the app has fetched.
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/update.json") { ex ->
            requests.incrementAndGet()
            val body = json.replace("PORT", "${s.address.port}").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        s.createContext("/app.apk") { ex ->
            ex.sendResponseHeaders(200, apkBytes.size.toLong())
            ex.responseBody.use { it.write(apkBytes) }
        }
        s.start()
        server = s
        // The property is set before launch so the activity started next uses this server.
        System.setProperty("bplog.updateUrl", "http://127.0.0.1:${s.address.port}/update.json")
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun assertNoDialogAndAppRuns() {
        // The sleep gives the check time to finish after its request, and waitForIdle then lets
        // any dialog compose before its absence is asserted.
        Thread.sleep(500)
        rule.waitForIdle()
        rule.onNodeWithText("새 버전이 있어요").assertDoesNotExist()
        // Opening 운동 shows that the UI still responds.
        rule.onNodeWithText("운동").performClick()
        rule.onNodeWithText("운동 추가").assertExists()
    }

    @Test
    fun newerVersionDownloadsAndInstalls() {
        val app = RuntimeEnvironment.getApplication()
        // This allows the app to request package installs.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        startApp("""{"versionCode": 5, "versionName": "1.4", "url": "http://127.0.0.1:PORT/app.apk", "notes": "고친 점"}""")
        waitForText("새 버전이 있어요")
        rule.onNodeWithText("지금 버전 1.3 → 새 버전 1.4").assertExists()
        rule.onNodeWithText("업데이트").performClick()
        waitForText("설치 준비 완료")
        // The download is named after the versionCode, 5.
        val apk = File(app.cacheDir, "updates/update-5.apk")
        assertArrayEquals(apkBytes, apk.readBytes())

        rule.onNodeWithText("설치").performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("application/vnd.android.package-archive", started.type)
        // This is a content URI under the FileProvider authority that mirrors the cache path
        // updates/update-5.apk.
        assertEquals("content://com.health.bplog.fileprovider/updates/update-5.apk", started.data.toString())
    }

    @Test
    fun sameVersionShowsNoDialog() {
        // This uses the same versionName, 1.3, that the first test's dialog shows as the current
        // version.
        startApp("""{"versionCode": 4, "versionName": "1.3", "url": "http://127.0.0.1:PORT/app.apk", "notes": ""}""")
        rule.waitUntil(10_000) { requests.get() > 0 }
        assertNoDialogAndAppRuns()
    }

    @Test
    fun badJsonOrServerDownShowsNoDialog() {
        // The JSON is truncated.
        startApp("""{"versionCode": "new", """)
        rule.waitUntil(10_000) { requests.get() > 0 }
        assertNoDialogAndAppRuns()
        scenario?.close()

        // the build's dead local port
        System.setProperty("bplog.updateUrl", "http://127.0.0.1:9/update.json")
        scenario = ActivityScenario.launch(MainActivity::class.java)
        assertNoDialogAndAppRuns()
    }
}
