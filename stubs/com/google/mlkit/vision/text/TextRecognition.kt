// Stand-in for ML Kit text recognition (TextRecognition.getClient, TextRecognizer.process/close, Text):
// the bitmap's pixels go to Debian's `tesseract` command (TSV word boxes) in a real play-services Task.
package com.google.mlkit.vision.text

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

interface TextRecognizerOptionsInterface

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer =
        TextRecognizer(if (options is KoreanTextRecognizerOptions) "kor+eng" else "eng")
}

class TextRecognizer internal constructor(private val lang: String) {
    /**
     * Unlike ML Kit, which recognises on the device, this stub runs the tesseract command on a
     * daemon thread, and the task fails with an IOException when that command exits non-zero.
     */
    fun process(image: InputImage): Task<Text> = Tasks.call(executor) { tesseract(image, lang) }

    /**
     * Does nothing in this stub, while ML Kit's close releases the recognizer.
     */
    fun close() {}

    private companion object {
        val executor = Executors.newCachedThreadPool { r -> Thread(r, "tesseract").apply { isDaemon = true } }

        fun tesseract(image: InputImage, lang: String): Text {
            val bmp = image.bitmap
            val px = IntArray(bmp.width * bmp.height)
            bmp.getPixels(px, 0, bmp.width, 0, 0, bmp.width, bmp.height)
            val base = File.createTempFile("ocr", "")
            val ppm = File(base.path + ".ppm")
            try {
                ppm.outputStream().buffered().use { out ->
                    out.write("P6\n${bmp.width} ${bmp.height}\n255\n".toByteArray())
                    for (p in px) { out.write(p shr 16); out.write(p shr 8); out.write(p) }
                }
                // preserve_interword_spaces keeps Hangul syllables of one word together in the text
                fun run(vararg layout: String): List<List<String>> {
                    val proc = ProcessBuilder("tesseract", ppm.path, base.path, "-l", lang, *layout, "-c", "preserve_interword_spaces=1", "txt", "tsv")
                        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
                    if (proc.waitFor() != 0) throw IOException("tesseract exited with ${proc.exitValue()}")
                    // level, page, block, par, line, word, left, top, width, height, conf, text
                    return File(base.path + ".tsv").readLines().drop(1).map { it.split('\t') }
                        .filter { it.size >= 12 && it[0] == "5" && it[11].isNotBlank() }
                }
                // where the default layout finds no words, read the image again as one uniform block
                val words = run().ifEmpty { run("--psm", "6") }
                val blocks = words.groupBy { it[2] }.values.map { inBlock ->
                    Text.TextBlock(inBlock.groupBy { it[3] to it[4] }.values.map { inLine ->
                        Text.Line(inLine.map {
                            val (l, t, w, h) = it.subList(6, 10).map(String::toInt)
                            Text.Element(it[11], Rect(l, t, l + w, t + h))
                        })
                    })
                }
                val text = File(base.path + ".txt").readLines().filter { it.isNotBlank() }.joinToString("\n")
                return Text(text, blocks)
            } finally {
                listOf("", ".ppm", ".txt", ".tsv").forEach { File(base.path + it).delete() }
            }
        }
    }
}

/**
 * Blocks and lines here hold only their children, with no text or bounding box of their own as in
 * ML Kit.
 */
class Text(val text: String, val textBlocks: List<TextBlock>) {
    class TextBlock(val lines: List<Line>)
    class Line(val elements: List<Element>)
    class Element(val text: String, val boundingBox: Rect?)
}
