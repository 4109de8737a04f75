/*
 * Turns one photo of a blood-pressure monitor into systolic, diastolic and pulse values plus a
 * measurement time. analyze decodes the image once, stores a downscaled JPEG copy and reads the
 * photo's capture time. It then tries SevenSegment on the raw pixels, and only when that yields
 * nothing runs ML Kit text recognition, possibly twice, feeding the recognized Text into parse.
 * parse tries four strategies in turn and returns at the first one whose numbers pass validPair.
 * parseScreenTime derives a fallback time from the kept OCR text. Every working value is local to
 * a call, and the regex fields and EMPTY are only read.
 */
package com.health.bplog.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * 사진 한 장에서 수축기/이완기/맥박을 뽑아낸다.
 *
 * 먼저 7세그먼트 판독을 시도하고, 안 되면 ML Kit OCR 결과에서
 * "120/80" 패턴 → 라벨("SYS…"/"DIA…"/"PUL…"와 한국어 표기)과 같은 행의 가장 가까운 숫자 →
 * 글자 크기 휴리스틱 → 위치 순으로 유효한 첫 쌍 순서로 값을 고른다.
 */
object BpOcr {

    /**
     * Any of the three readings may be null when not found; rawText is empty when the
     * seven-segment reading was used, and photoPath is null when saving the copy failed.
     */
    data class Analysis(
        val systolic: Int?,
        val diastolic: Int?,
        val pulse: Int?,
        /** 측정 시각: 사진 촬영 시각 → 혈압계 화면 시각(MM/DD HH:MM) → 지금 */
        val timestamp: Long,
        /** 시각이 어디서 왔는지 */
        val timeSource: String,
        /** 앱 내부 저장소에 남긴 복사본 경로 */
        val photoPath: String?,
        val rawText: String,
    )

    /**
     * A full pair counts 2 and a pulse 1, so pair without pulse scores 2 and pulse alone scores 1;
     * analyze retries below 3 and keeps whichever pass scores higher.
     */
    private data class Parsed(val systolic: Int?, val diastolic: Int?, val pulse: Int?) {
        /** 0..3 */
        val score: Int get() = (if (systolic != null && diastolic != null) 2 else 0) +
            (if (pulse != null) 1 else 0)
    }

    // "118/76" 같은 수축기/이완기 쌍 + 맥박 키워드 패턴
    private val slashPattern = Regex("""(?<!\d)(\d{2,3})\s*/\s*(\d{2,3})(?!\d)""")
    /**
     * Case-insensitive label, then up to six non-digits, then 2–3 digits, so "PUL 72" and "맥박: 72"
     * both capture 72.
     */
    private val pulseKeyword = Regex("""(?i)(?:pul(?:se)?|맥박|pr|bpm|♥)\D{0,6}(\d{2,3})""")
    /**
     * Number followed by a rate unit, e.g. "72 bpm" or "72/min".
     */
    private val pulseSuffix = Regex("""(?i)(?<!\d)(\d{2,3})\s*(?:bpm|/min|회/분)""")
    /**
     * Month and day split by '/', '.', '-' or '월'; the lookarounds stop it matching inside longer
     * digit runs.
     */
    private val datePattern = Regex("""(?<!\d)(\d{1,2})\s*[/.\-월]\s*(\d{1,2})(?!\d)""")
    /**
     * Hour:minute such as "8:42" or "08:42".
     */
    private val timePattern = Regex("""(?<!\d)(\d{1,2}):(\d{2})(?!\d)""")

    /**
     * Must run in a coroutine; file and decode work goes to Dispatchers.IO and pixel work to
     * Dispatchers.Default, and errors from loadBitmap propagate to the caller.
     */
    suspend fun analyze(context: Context, uri: Uri): Analysis {
        val bitmap = withContext(Dispatchers.IO) { loadBitmap(context, uri, maxSize = 2048) }
        // A failed copy only leaves photoPath null and does not stop the analysis.
        val savedPhoto = withContext(Dispatchers.IO) { runCatching { savePhotoCopy(context, bitmap) }.getOrNull() }
        // 측정 시각: 사진 촬영 시각(EXIF/갤러리 DATE_TAKEN)이 최우선
        val photoTs = withContext(Dispatchers.IO) { readPhotoTime(context, uri) }

        // 1) 7세그먼트 판독이 되면 ML Kit OCR은 실행하지 않는다
        val seg = withContext(Dispatchers.Default) {
            // An exception inside the seven-segment reader is treated the same as no reading.
            runCatching { readSevenSegment(bitmap) }.getOrNull()
        }
        // There is no OCR text here, so the time is either the photo time or now, and rawText is
        // empty.
        if (seg != null) {
            val (ts, src) = when {
                photoTs != null -> photoTs to "사진 촬영 시간"
                else -> System.currentTimeMillis() to "현재 시간 (사진에 시간 정보 없음)"
            }
            return Analysis(seg.systolic, seg.diastolic, seg.pulse, ts, src, savedPhoto, "")
        }

        // 2) ML Kit 텍스트 인식 경로 — 세 값이 다 안 나오면 대비를 높인 사본으로 한 번 더
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        // The finally block closes the recognizer even when process or await throws.
        try {
            val text = recognizer.process(InputImage.fromBitmap(bitmap, 0)).await()
            var parsed = parse(text)
            var chosenText = text
            // The second pass uses the high-contrast copy, and its result replaces the first only
            // with a strictly higher score, so ties keep the original.
            if (parsed.score < 3) {
                val enhanced = withContext(Dispatchers.Default) { enhance(bitmap) }
                val text2 = recognizer.process(InputImage.fromBitmap(enhanced, 0)).await()
                val parsed2 = parse(text2)
                if (parsed2.score > parsed.score) {
                    parsed = parsed2
                    chosenText = text2
                }
            }
            // The screen time is read from the same text whose values were kept.
            val screenTs = parseScreenTime(chosenText.text)
            val (ts, src) = when {
                photoTs != null -> photoTs to "사진 촬영 시간"
                screenTs != null -> screenTs to "혈압계 화면의 시간"
                else -> System.currentTimeMillis() to "현재 시간 (사진에 시간 정보 없음)"
            }
            return Analysis(parsed.systolic, parsed.diastolic, parsed.pulse, ts, src, savedPhoto, chosenText.text)
        } finally {
            recognizer.close()
        }
    }

    /**
     * Strategies run from most to least specific: slash pair, labels, glyph height, reading order;
     * each returns immediately on success.
     */
    private fun parse(t: Text): Parsed {
        val full = t.text

        // 1) "120/80" 패턴이 있으면 가장 신뢰도 높음
        for (m in slashPattern.findAll(full)) {
            val s = m.groupValues[1].toInt()
            val d = m.groupValues[2].toInt()
            if (validPair(s, d)) return Parsed(s, d, pulseFromKeyword(full))
        }

        val tokens = mutableListOf<Token>()
        val labels = mutableListOf<Pair<Char, Rect>>()
        for (block in t.textBlocks) {
            for (line in block.lines) {
                for (el in line.elements) {
                    // Elements without a bounding box cannot be placed and are skipped.
                    val box = el.boundingBox ?: continue
                    val txt = el.text.orEmpty()
                    labelKind(txt)?.let { labels += it to box }
                    // Only values 30–260 become tokens; "I2O" is repaired by toNumber to 120.
                    txt.toNumber()?.let { if (it in 30..260) tokens += Token(it, box) }
                }
            }
        }
        // Labels alone are useless without numbers, so this returns EMPTY.
        if (tokens.isEmpty()) return EMPTY

        // 2) 라벨 기반 — 라벨과 같은 행에서 가장 가까운 숫자를 각 값으로
        if (labels.isNotEmpty()) {
            // The shared set stops one number serving two labels; systolic chooses first, then
            // diastolic, then pulse.
            val used = mutableSetOf<Token>()
            val byLabelSys = parseNear(labels, tokens, used, 'S')
            val byLabelDia = parseNear(labels, tokens, used, 'D')
            val byLabelPulse = parseNear(labels, tokens, used, 'P')
            // Both systolic and diastolic labels must give a valid pair; the pulse comes from its
            // label when valid, otherwise from keyword search.
            if (byLabelSys != null && byLabelDia != null && validPair(byLabelSys, byLabelDia)) {
                val pulse = byLabelPulse?.takeIf { validPulse(it) } ?: pulseFromKeyword(full)
                return Parsed(byLabelSys, byLabelDia, pulse)
            }
        }

        // 3) 크기 기반 — 글자 높이가 큰 토큰 두 개
        val maxH = tokens.maxOf { it.box.height() }
        // Rows are bands half the tallest glyph high: with maxH 80, cell is 40, so centers 100 and
        // 115 share band 2 and are ordered by left edge, while 130 falls in band 3.
        val cell = maxOf(1, maxH / 2)
        val byPos = compareBy<Token>({ it.box.centerY() / cell }, { leftEdgeKey(it) })
        // Tall tokens are those at least 55% of the tallest, e.g. 44px or more when maxH is 80.
        val bigs = tokens.filter { it.box.height() >= maxH * 0.55 }.sortedWith(byPos)
        if (bigs.size >= 2) {
            var a = bigs[0].value
            var b = bigs[1].value
            // The larger of the first two tall numbers is taken as systolic.
            if (b > a) { val tmp = a; a = b; b = tmp }
            if (validPair(a, b)) {
                // Pulse comes from the third tall token, else the tallest other valid token whose
                // top is no more than half a glyph above the second one's top, else from keywords.
                val pulse = bigs.getOrNull(2)?.value?.takeIf { validPulse(it) }
                    ?: tokens.filter {
                        // Identity comparison keeps another token with the same value as a pulse
                        // candidate.
                        it !== bigs[0] && it !== bigs[1] && validPulse(it.value) &&
                            it.box.top >= bigs[1].box.top - bigs[1].box.height() / 2
                    }.maxByOrNull { it.box.height() }?.value
                    ?: pulseFromKeyword(full)
                return Parsed(a, b, pulse)
            }
        }

        // 4) 비상용 — 위치 순으로 유효한 첫 쌍
        val sorted = tokens.sortedWith(byPos)
        // Pairs are tried in reading order with i before j and no swap, so the earlier number must
        // be the systolic one.
        for (i in sorted.indices) for (j in i + 1 until sorted.size) {
            val a = sorted[i].value
            val b = sorted[j].value
            if (!validPair(a, b)) continue
            // The pulse is the first valid value after the diastolic in reading order.
            val pulse = sorted.drop(j + 1).firstOrNull { validPulse(it.value) }?.value
                ?: pulseFromKeyword(full)
            return Parsed(a, b, pulse)
        }

        return EMPTY
    }

    /** 종류가 [kind]인 첫 라벨과 같은 행에서 가장 가까운(세로 거리 가중) 아직 쓰지 않은 숫자 */
    private fun parseNear(
        labels: List<Pair<Char, Rect>>,
        tokens: List<Token>,
        used: MutableSet<Token>,
        kind: Char,
    ): Int? {
        // Only the first label of this kind is used; null when there is no such label or no unused
        // number in its row.
        val label = labels.firstOrNull { it.first == kind } ?: return null
        val box = label.second
        // Vertical offset weighs three times horizontal: a number 5px lower and 60px right scores
        // 75, beating one 30px lower directly below at 90.
        return tokens.filter { it !in used && box.sameRow(it.box) }
            .minByOrNull { kotlin.math.abs(it.box.centerY() - box.centerY()) * 3 + kotlin.math.abs(it.box.centerX() - box.centerX()) }
            ?.also { used += it }
            ?.value
    }

    /** 혈압계 화면의 시각 패턴: "MM/DD HH:MM" (PM/오후 표기면 12시간을 더함) */
    private fun parseScreenTime(text: String): Long? {
        // Both a time and a plausible month/day must be present, otherwise null.
        val t = timePattern.find(text) ?: return null
        val date = datePattern.findAll(text).firstOrNull {
            val mm = it.groupValues[1].toInt()
            val dd = it.groupValues[2].toInt()
            mm in 1..12 && dd in 1..31
        } ?: return null
        val hour0 = t.groupValues[1].toInt()
        val min = t.groupValues[2].toInt()
        if (hour0 > 23 || min > 59) return null
        val upper = text.uppercase()
        // A PM or 오후 anywhere in the text shifts hours below 12, e.g. "PM 3:05" becomes 15:05;
        // hours from 12 up are kept.
        val hour = if ((upper.contains("PM") || text.contains("오후")) && hour0 < 12) hour0 + 12 else hour0
        // The calendar starts at now in the default time zone, so the year comes from the current
        // date.
        val cal = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.MONTH, date.groupValues[1].toInt() - 1)
            set(java.util.Calendar.DAY_OF_MONTH, date.groupValues[2].toInt())
            set(java.util.Calendar.HOUR_OF_DAY, hour)
            set(java.util.Calendar.MINUTE, min)
            set(java.util.Calendar.SECOND, 0)
            set(java.util.Calendar.MILLISECOND, 0)
        }
        // 연도는 없으니 오늘보다 하루 이상 미래면 작년으로
        if (cal.timeInMillis > System.currentTimeMillis() + 24 * 60 * 60 * 1000) {
            // Seen on 2 January, a screen date of 12/31 lands in the future and is moved to the
            // previous year.
            cal.add(java.util.Calendar.YEAR, -1)
        }
        return cal.timeInMillis
    }

    // ----- 보조 -----

    data class Token(val value: Int, val box: Rect)

    /**
     * Secondary sort key after the row band in byPos.
     */
    @JvmStatic
    fun leftEdgeKey(token: Token): Int = token.box.left

    /**
     * Score 0, so any non-empty parse can replace it.
     */
    private val EMPTY = Parsed(null, null, null)

    private fun labelKind(raw: String): Char? {
        // The checks run in order S, D, P, so an element matching several kinds takes the first.
        val s = raw.uppercase()  // 영문 라벨은 대소문자 무시 (Sys/sys/SYS 모두 매칭)
        return when {
            s.startsWith("SYS") || raw.contains("최고") || raw.contains("수축") -> 'S'
            s.startsWith("DIA") || raw.contains("최저") || raw.contains("이완") -> 'D'
            // 맥박: "PUL…", "BPM", "맥박", 단독 "PR"
            s.startsWith("PUL") || s.contains("BPM") || raw.contains("맥박") || s == "PR" -> 'P'
            else -> null
        }
    }

    /**
     * 118/76 passes; 80/75 fails because the gap is under 10.
     */
    private fun validPair(sys: Int, dia: Int) = sys in 60..260 && dia in 30..160 && sys - dia >= 10
    private fun validPulse(p: Int) = p in 35..220
    /**
     * The keyword match is tried first; if absent or out of range, the suffix form is tried.
     */
    private fun pulseFromKeyword(text: String): Int? =
        pulseKeyword.find(text)?.let { it.groupValues[1].toInt() }?.takeIf { validPulse(it) }
            ?: pulseSuffix.find(text)?.let { it.groupValues[1].toInt() }?.takeIf { validPulse(it) }

    /** 두 박스가 같은 행에 있는지 (세로 중심 차이가 글자 높이보다 작음) */
    private fun Rect.sameRow(other: Rect) =
        kotlin.math.abs(centerY() - other.centerY()) < maxOf(height(), other.height())

    private fun String.toNumber(): Int? {
        // Rejects "8:42" and "120/80" so times and slash pairs never become single tokens.
        if (':' in this || '/' in this) return null  // 시각/구분자는 숫자로 치지 않음
        val s = filter { it.isLetterOrDigit() }
        // After dropping punctuation the text must be 2–3 characters with at least one real digit.
        if (s.length !in 2..3 || s.none { it.isDigit() }) return null
        // 흔한 숫자 오인식 복원
        val fixed = s.map {
            when (it) {
                'O', 'o', 'D', 'Q' -> '0'
                '!', 'l', 'I', '|', 'i' -> '1'
                'Z', 'z' -> '2'
                'S', 's' -> '5'
                'T' -> '7'
                'B' -> '8'
                'g', 'q' -> '9'
                'G', 'b' -> '6'
                else -> it
            }
        }.joinToString("")
        if (fixed.any { !it.isDigit() }) return null
        // "O72" becomes "072" and is rejected; two-digit leading zeros pass here but fall below
        // the 30 token floor later.
        if (fixed.length == 3 && fixed[0] == '0') return null  // 100-999 범위 밖
        return fixed.toInt()
    }

    /**
     * 디지털 숫자용 전처리: 채도를 0으로 → 대비를 강하게.
     */
    private fun enhance(src: Bitmap): Bitmap {
        // Draws into a new bitmap so the source stays unchanged for other uses.
        val bmp = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
        val cm = ColorMatrix().apply {
            setSaturation(0f)
            val contrast = 1.8f
            // With contrast 1.8 the offset is -102, so mid grey 127.5 stays 127.5 while 200 maps
            // to 258 and clips to white.
            val t = (-0.5f * contrast + 0.5f) * 255f
            // postConcat applies the contrast after the grey conversion.
            postConcat(ColorMatrix(floatArrayOf(
                contrast, 0f, 0f, 0f, t,
                0f, contrast, 0f, 0f, t,
                0f, 0f, contrast, 0f, t,
                0f, 0f, 0f, 1f, 0f,
            )))
        }
        Canvas(bmp).drawBitmap(src, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(cm) })
        return bmp
    }

    /** 7세그먼트 판독: 긴 변이 1000px 이하가 되게 줄인 뒤 픽셀을 넘긴다 */
    private fun readSevenSegment(bitmap: Bitmap): SevenSegment.Reading? {
        // A 2048×1536 image scales by about 0.488 to 1000×750; smaller images go through unscaled.
        val scale = 1000f / maxOf(bitmap.width, bitmap.height)
        val bmp = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else bitmap
        val pixels = IntArray(bmp.width * bmp.height)
        bmp.getPixels(pixels, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        return SevenSegment.read(pixels, bmp.width, bmp.height)
    }

    /**
     * URI를 비트맵으로 로드. 큰 사진은 디코드 단계에서 긴 변이 maxSize 이하가 되게
     * 축소하고, 소프트웨어 비트맵으로 받는다.
     */
    fun loadBitmap(context: Context, uri: Uri, maxSize: Int): Bitmap {
        val source = ImageDecoder.createSource(context.contentResolver, uri)
        return ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
            val w = info.size.width
            val h = info.size.height
            // 4000×3000 with maxSize 2048 gives scale 0.512 and a 2048×1536 target; smaller images
            // keep their size.
            val scale = maxSize.toFloat() / maxOf(w, h)
            if (scale < 1f) {
                decoder.setTargetSize(
                    (w * scale).toInt().coerceAtLeast(1),
                    (h * scale).toInt().coerceAtLeast(1),
                )
            }
            // Hardware bitmaps cannot be read by getPixels or drawn into a software Canvas, which
            // readSevenSegment and enhance both do.
            decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
        }
    }

    /**
     * 사진의 원래 촬영 시각. EXIF 촬영 시각 →
     * MediaStore DATE_TAKEN → null(호출부가 현재 시간 사용)
     */
    internal fun readPhotoTime(context: Context, uri: Uri): Long? {
        // Tags are tried from original to digitized to file time; the return inside exits
        // readPhotoTime itself, and any exception falls through to MediaStore.
        runCatching {
            context.contentResolver.openInputStream(uri)?.use { stream ->
                val exif = ExifInterface(stream)
                for (tag in listOf(
                    ExifInterface.TAG_DATETIME_ORIGINAL,
                    ExifInterface.TAG_DATETIME_DIGITIZED,
                    ExifInterface.TAG_DATETIME,
                )) {
                    exif.getAttribute(tag)?.let { s ->
                        val t = runCatching {
                            // EXIF text carries no zone, so it is read in the device's default
                            // time zone.
                            java.text.SimpleDateFormat("yyyy:MM:dd HH:mm:ss", java.util.Locale.US)
                                .parse(s.trim())?.time
                        }.getOrNull()
                        // Zero or negative times are treated as missing.
                        if (t != null && t > 0) return t
                    }
                }
            }
        }
        runCatching {
            // A provider without DATE_TAKEN yields a missing column or an exception, and both fall
            // through to null.
            context.contentResolver.query(
                uri, arrayOf(android.provider.MediaStore.Images.Media.DATE_TAKEN),
                null, null, null,
            )?.use { c ->
                if (c.moveToFirst()) {
                    val idx = c.getColumnIndex(android.provider.MediaStore.Images.Media.DATE_TAKEN)
                    if (idx >= 0 && !c.isNull(idx)) {
                        val t = c.getLong(idx)
                        if (t > 0) return t
                    }
                }
            }
        }
        return null
    }

    /** 축소본(긴 변 1600px 이하)을 {prefix}_{시간}_{난수}.jpg로 앱 내부 저장소에 저장하고 경로 반환 */
    internal fun savePhotoCopy(
        context: Context,
        src: Bitmap,
        prefix: String = "bp",
    ): String {
        // mkdirs runs on every call; an existing directory is left as is.
        val dir = File(context.filesDir, "photos").apply { mkdirs() }
        val ts = System.currentTimeMillis()
        // 4자리 난수 접미사로 같은 밀리초의 저장도 충돌 안 나게
        val random = (1000..9999).random()
        val file = File(dir, "${prefix}_${ts}_${random}.jpg")
        // A 2048×1536 bitmap is saved as 1600×1200.
        val out = if (maxOf(src.width, src.height) > 1600) {
            val s = 1600f / maxOf(src.width, src.height)
            Bitmap.createScaledBitmap(src, (src.width * s).toInt(), (src.height * s).toInt(), true)
        } else src
        // JPEG quality 85; use closes the stream even if compress throws.
        FileOutputStream(file).use { out.compress(Bitmap.CompressFormat.JPEG, 85, it) }
        return file.absolutePath
    }
}
