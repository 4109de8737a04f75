package com.health.bplog.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A white photo with one text line per pair (text, size in px), drawn from the top left. */
internal fun textPhoto(context: Context, vararg lines: Pair<String, Float>): Uri {
    val bmp = Bitmap.createBitmap(360, 40 + lines.sumOf { it.second * 1.4 }.toInt(), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmp).apply { drawColor(Color.WHITE) }
    var y = 20f
    for ((text, size) in lines) {
        y += size * 1.4f
        canvas.drawText(text, 40f, y, Paint().apply { textSize = size; isAntiAlias = true })
    }
    return pngUri(context, bmp)
}

internal fun pngUri(context: Context, bmp: Bitmap): Uri {
    val file = File.createTempFile("photo", ".png", context.cacheDir)
    file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}

internal const val SEG_W = 120
internal const val SEG_H = 210

/** Lit seven-segment digits (white on black), one row of digits per string. */
internal fun segmentPixels(vararg rows: String): IntArray {
    val px = IntArray(SEG_W * SEG_H) { Color.BLACK }
    val bars = mapOf('a' to intArrayOf(6, 0, 18, 5), 'b' to intArrayOf(19, 1, 24, 21), 'c' to intArrayOf(19, 23, 24, 43),
        'd' to intArrayOf(6, 39, 18, 44), 'e' to intArrayOf(0, 23, 5, 43), 'f' to intArrayOf(0, 1, 5, 21), 'g' to intArrayOf(6, 20, 18, 25))
    val lit = mapOf('1' to "bc", '2' to "abdeg", '4' to "bcfg", '6' to "acdefg", '8' to "abcdefg")
    rows.forEachIndexed { r, digits ->
        digits.forEachIndexed { i, ch ->
            for (s in lit.getValue(ch)) {
                val (x0, y0, x1, y1) = bars.getValue(s).toList()
                for (y in y0 until y1) for (x in x0 until x1) px[(10 + r * 64 + y) * SEG_W + 10 + i * 32 + x] = Color.WHITE
            }
        }
    }
    return px
}

@RunWith(RobolectricTestRunner::class)
class OcrRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun read(vararg lines: Pair<String, Float>) = runBlocking {
        BpOcr.analyze(context, textPhoto(context, *lines)).run { listOf(systolic, diastolic, pulse) }
    }

    @Test
    fun bpOcrPicksSlashPairThenLabelsThenTallestNumbers() {
        assertEquals(listOf(128, 82, 71), read("128/82" to 40f, "PULSE 71" to 30f))
        // by position the first valid pair would be 135/64
        assertEquals(listOf(135, 88, 64), read("PUL 64" to 36f, "SYS 135" to 36f, "DIA 88" to 36f))
        // by position the first valid pair would be 120/91
        assertEquals(listOf(142, 91, 77), read("10:30 120" to 20f, "142" to 64f, "91" to 64f, "PULSE 77" to 24f))
    }

    @Test
    fun sevenSegmentReadsRowsAndDropsBadPulse() {
        assertEquals(listOf("128", "82", "64"), SevenSegment.readRows(segmentPixels("128", "82", "64"), SEG_W, SEG_H))
        assertEquals(SevenSegment.Reading(128, 82, 64), SevenSegment.read(segmentPixels("128", "82", "64"), SEG_W, SEG_H))
        assertEquals(SevenSegment.Reading(128, 82, null), SevenSegment.read(segmentPixels("128", "82", "8"), SEG_W, SEG_H))
        assertEquals(null, SevenSegment.read(segmentPixels("82", "128"), SEG_W, SEG_H))
        assertEquals(null, SevenSegment.read(segmentPixels(), SEG_W, SEG_H))
    }
}
