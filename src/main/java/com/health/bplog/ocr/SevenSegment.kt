package com.health.bplog.ocr

import kotlin.math.max

/**
 * Reads seven-segment LED displays, which generic OCR is poor at.
 *
 * Works on an IntArray of ARGB pixels: lit segments are thresholded, grouped
 * into connected components, and each digit cell is matched against the
 * seven-segment patterns.
 */
object SevenSegment {

    /**
     * Lit-segment bitmask for each digit, segment a in the highest bit down to g
     * in the lowest. 6, 7 and 9 also have an alternative form each.
     */
    private val PATTERNS: Map<Int, Char> = mapOf(
        0b1111110 to '0',
        0b0110000 to '1',
        0b1101101 to '2',
        0b1111001 to '3',
        0b0110011 to '4',
        0b1011011 to '5',
        0b1011111 to '6',
        0b0011111 to '6',
        0b1110000 to '7',
        0b1110010 to '7',
        0b1111111 to '8',
        0b1111011 to '9',
        0b1110011 to '9',
    )

    /** Reads one digit glyph from its bounding box within the mask. */
    private fun decode(
        mask: BooleanArray,
        width: Int,
        left: Int,
        top: Int,
        w: Int,
        h: Int,
    ): Char {
        fun on(fx0: Double, fx1: Double, fy0: Double, fy1: Double): Boolean {
            val x0 = left + (w * fx0).toInt()
            // The cap is applied before adding left, so fx1 = 1.0 stops at the cell's last column:
            // w = 20 gives x1 = left + 19.
            val x1 = left + (w * fx1).toInt().coerceAtMost(w - 1)
            val y0 = top + (h * fy0).toInt()
            val y1 = top + (h * fy1).toInt().coerceAtMost(h - 1)
            var lit = 0
            var total = 0
            for (y in y0..y1) for (x in x0..x1) {
                total++
                if (mask[y * width + x]) lit++
            }
            // A segment counts as lit when at least a fifth of its area is set.
            return total > 0 && lit.toDouble() / total >= 0.2
        }

        // a: top bar, b: top right, c: bottom right, d: bottom bar,
        // e: bottom left, f: top left, g: middle bar.
        val observed = listOf(
            on(0.3, 0.7, 0.00, 0.18), // a
            on(0.7, 1.0, 0.20, 0.40), // b
            on(0.7, 1.0, 0.60, 0.80), // c
            on(0.3, 0.7, 0.82, 1.00), // d
            on(0.0, 0.3, 0.60, 0.80), // e
            on(0.0, 0.3, 0.20, 0.40), // f
            on(0.3, 0.7, 0.41, 0.59), // g
        ).fold(0) { acc, lit -> (acc shl 1) or (if (lit) 1 else 0) }
        PATTERNS[observed]?.let { return it }
        // A torn stroke can clear one segment of a real digit. Exactly one known
        // glyph that is one segment away is still close enough to accept.
        val near = PATTERNS.filterKeys { Integer.bitCount(it xor observed) == 1 }.values.toSet()
        // toSet merges the two forms of one digit, so a single character one segment away is
        // accepted. No candidate, or two different characters, gives '?'.
        return near.singleOrNull() ?: '?'
    }

    /**
     * For even sizes this takes the upper middle: [2, 4, 6, 8] gives 6.
     */
    private fun median(values: List<Int>): Int? =
        if (values.isEmpty()) null else values.sorted()[values.size / 2]

    /**
     * Smallest value whose cumulative count reaches total * fraction. With n = 100000 and 0.999
     * the target is 99900, so only about 0.1% of pixels are brighter.
     */
    private fun percentile(hist: IntArray, total: Int, fraction: Double): Int {
        val target = (total * fraction).toLong()
        var acc = 0L
        for (v in 0 until 256) {
            acc += hist[v]
            if (acc >= target) return v
        }
        return 255
    }

    private fun readStraight(sampled: IntArray, width: Int, height: Int): Reading? {
        val rows = readRows(sampled, width, height)
        for (i in rows.indices) {
            // Systolic and diastolic must be in consecutive rows; the pulse, if any, is the row
            // right after.
            val s = rows[i].toIntOrNull() ?: continue
            val d = rows.getOrNull(i + 1)?.toIntOrNull() ?: continue
            // Blood pressure needs systolic above diastolic by a clear margin.
            if (s !in 60..260 || d !in 30..160 || s - d < 10) continue
            // An out-of-range pulse is dropped, not the whole reading.
            val pulse = rows.getOrNull(i + 2)?.toIntOrNull()?.takeIf { it in 30..250 }
            return Reading(s, d, pulse)
        }
        return null
    }

    /** Rotates about the frame centre, sampling nearest-neighbour. */
    private fun rotate(px: IntArray, width: Int, height: Int, degrees: Double): IntArray {
        val radians = Math.toRadians(degrees)
        val cos = Math.cos(radians)
        val sin = Math.sin(radians)
        val cx = width / 2.0
        val cy = height / 2.0
        val out = IntArray(width * height)
        for (y in 0 until height) {
            val dy = y - cy
            for (x in 0 until width) {
                val dx = x - cx
                val sx = (cos * dx - sin * dy + cx).toInt()
                // Maps each output pixel back to its source, so the result has no holes.
                val sy = (cos * dy + dx * sin + cy).toInt()
                // Pixels from outside the frame become opaque black, which scores 0 and never
                // passes the threshold.
                out[y * width + x] =
                    if (sx in 0 until width && sy in 0 until height) px[sy * width + sx] else 0xFF000000.toInt()
            }
        }
        return out
    }

    /**
     * Maximal runs of consecutive active indices: (startInclusive, endInclusive).
     * A run separated from the previous one by at most [maxGap] inactive indices
     * is merged into it.
     */
    private fun runs(active: BooleanArray, maxGap: Int): List<Pair<Int, Int>> {
        val out = ArrayList<Pair<Int, Int>>()
        var start = 0
        while (start < active.size) {
            if (!active[start]) {
                start++
                continue
            }
            var next = start
            while (next < active.size && active[next]) next++
            val end = next - 1
            val last = out.lastOrNull()
            // This counts the inactive indices between runs: a run ending at 10 and one starting
            // at 13 are 2 apart.
            if (last != null && start - last.second - 1 <= maxGap) {
                out[out.size - 1] = Pair(last.first, end)
            } else {
                out.add(Pair(start, end))
            }
            start = next
        }
        return out
    }

    /** Fraction of the rows top..bottom spanned by set pixels in columns left..right. */
    private fun verticalSpan(mask: BooleanArray, width: Int, left: Int, right: Int, top: Int, bottom: Int): Double {
        var first = -1
        var last = -1
        for (y in top..bottom) {
            val row = y * width
            for (x in left..right) {
                if (mask[row + x]) {
                    if (first < 0) first = y
                    last = y
                    break
                }
            }
        }
        // Rows 10..49 with set pixels from 12 to 41 give 30 / 40 = 0.75.
        return if (first < 0) 0.0 else (last - first + 1).toDouble() / (bottom - top + 1)
    }

    @JvmStatic
    fun runCount(stack: List<Pair<Int, Int>>): Int = stack.size

    @JvmStatic
    fun sumRunLengths(stack: List<Pair<Int, Int>>): Int = stack.sumOf { it.second - it.first }

    fun read(px: IntArray, width: Int, height: Int): Reading? {
        // Tries the upright frame and then small rotations in turn. A reading with
        // a pulse wins at once; otherwise the first reading without one is kept
        // while the remaining angles are still tried.
        var fallback: Reading? = null
        // Angles grow in magnitude, alternating sign, so the smallest tilts are tried first.
        for (degrees in listOf(0.0, 2.0, -2.0, 4.0, -4.0, 6.0, -6.0, 8.0, -8.0)) {
            val grid = if (degrees == 0.0) px else rotate(px, width, height, degrees)
            val reading = readStraight(grid, width, height) ?: continue
            if (reading.pulse != null) return reading
            if (fallback == null) fallback = reading
        }
        return fallback
    }

    /**
     * Returns the digit strings read from each row of lit segments, top to bottom.
     * Lit pixels are grouped into components, rows of segments into bands, and
     * columns within each band into digit cells.
     */
    fun readRows(px: IntArray, width: Int, height: Int): List<String> {
        val n = width * height

        // Per-pixel minimum over the three colour channels.
        val score = IntArray(n)
        val histogram = IntArray(256)
        for (i in 0 until n) {
            val p = px[i]
            // A pixel scores high only when all three channels are high.
            val m = minOf((p shr 16) and 0xFF, (p shr 8) and 0xFF, p and 0xFF)
            score[i] = m
            histogram[m]++
        }
        // Bright level of the frame; too dark a frame yields nothing.
        val floor = percentile(histogram, n, 0.999)
        if (floor < 110) return emptyList()
        // A fixed fraction of the bright level, never below 90.
        val threshold = max(90, (floor * 0.55).toInt())

        val mask = BooleanArray(n) { score[it] >= threshold }

        // Connected components of the mask, by 4-neighbour flood fill.
        val label = IntArray(n)
        // Slot 0 is a placeholder, so a label of 0 means unlabelled and component ids start at 1.
        val comps = ArrayList<Comp>().apply { add(Comp(0, 0, 0, 0, 0)) }
        // Each pixel is labelled before it is pushed, so it is pushed at most once and n slots
        // always suffice.
        val stack = IntArray(n)
        for (i in 0 until n) {
            if (!mask[i] || label[i] != 0) continue
            val id = comps.size
            val c = Comp(i % width, i / width, i % width, i / width, 0)
            var sp = 0
            stack[sp++] = i
            label[i] = id
            while (sp > 0) {
                val idx = stack[--sp]
                val x = idx % width
                val y = idx / width
                c.area++
                if (x < c.minX) c.minX = x
                if (x > c.maxX) c.maxX = x
                if (y < c.minY) c.minY = y
                if (y > c.maxY) c.maxY = y
                if (x > 0 && mask[idx - 1] && label[idx - 1] == 0) { label[idx - 1] = id; stack[sp++] = idx - 1 }
                if (x < width - 1 && mask[idx + 1] && label[idx + 1] == 0) { label[idx + 1] = id; stack[sp++] = idx + 1 }
                if (y > 0 && mask[idx - width] && label[idx - width] == 0) { label[idx - width] = id; stack[sp++] = idx - width }
                if (y < height - 1 && mask[idx + width] && label[idx + width] == 0) { label[idx + width] = id; stack[sp++] = idx + width }
            }
            comps.add(c)
        }
        if (comps.size <= 1) return emptyList()

        // Keep components proportioned like segments and at least digit-sized.
        // Area is measured against the largest component.
        val maxArea = comps.maxOf { it.area }
        val keep = BooleanArray(comps.size)
        for (i in 1 until comps.size) {
            val c = comps[i]
            // Compared against the largest component: with maxArea 1000, anything under 120 is
            // dropped.
            if (c.area < maxArea * 0.12) continue
            if (c.thickness < 3) continue
            // The second rule keeps any component of at least 0.6 of the largest area with fill
            // from 0.25, whatever its shape.
            keep[i] =
                (c.elongation >= 1.8 && c.fill >= 0.45) ||
                    (c.area >= maxArea * 0.6 && c.fill >= 0.25)
        }
        val segs = comps.filterIndexed { i, _ -> i > 0 && keep[i] }
        if (segs.isEmpty()) return emptyList()

        // Re-build a mask containing only kept segments before any grouping.
        val segMask = BooleanArray(n) { label[it] != 0 && keep[label[it]] }

        // Stroke thickness from elongated segments, falling back to all kept ones.
        val longSeg = segs.filter { it.elongation >= 1.8 }
        // segs is non-empty here, so the second median is never null.
        val thickness = median(longSeg.map { it.thickness }) ?: median(segs.map { it.thickness })!!

        // Rows containing any kept segment pixel.
        val rowActive = BooleanArray(height)
        for (y in 0 until height) {
            var any = false
            for (x in 0 until width) if (segMask[y * width + x]) { any = true; break }
            rowActive[y] = any
        }

        // Row gaps up to 0.8 of a stroke are bridged: thickness 10 bridges 8 blank rows. Bands
        // under two strokes tall (20 rows) are dropped.
        val bands = runs(rowActive, (thickness * 0.8).toInt())
            .filter { it.second - it.first + 1 >= thickness * 2 }

        val rows = ArrayList<String>()
        for (band in bands) {
            val top = band.first
            val bottom = band.second
            val bandH = bottom - top + 1

            // Thickness of this band's own digits, falling back to the overall one.
            val bandSegs = segs.filter { it.cy in top..bottom && it.elongation >= 1.8 }
            val bandStroke = median(bandSegs.map { it.thickness }) ?: thickness

            val active = BooleanArray(width)
            for (x in 0 until width) {
                for (y in top..bottom) if (segMask[y * width + x]) { active[x] = true; break }
            }
            // Columns closer than 0.6 of the band's stroke belong to the same cell.
            val gapLimit = (bandStroke * 0.6).toInt()
            val cells = runs(active, gapLimit)
                .filter { (l, r) -> verticalSpan(segMask, width, l, r, top, bottom) >= 0.6 }
            if (cells.isEmpty()) continue

            // Cells closer together than 0.8 of the band height form one stack.
            val glueGap = bandH * 0.8
            // cells is non-empty, so stacks is too, and maxWith below cannot fail.
            val stacks = ArrayList<MutableList<Pair<Int, Int>>>()
            for (cell in cells) {
                val last = stacks.lastOrNull()
                // The gap runs from the previous cell's right edge to this cell's left edge. With
                // bandH 50, gaps under 40 columns join.
                if (last != null && cell.first - last.last().second < glueGap) {
                    last.add(cell)
                } else {
                    stacks.add(mutableListOf(cell))
                }
            }
            // The stack with the most cells wins, then the one with the most total
            // cell width; on a tie the earlier stack is kept.
            val best = stacks.maxWith(
                compareBy({ runCount(it) }, { sumRunLengths(it) })
            )

            val sb = StringBuilder()
            for (cell in best) {
                val l = cell.first
                val r = cell.second
                val w = r - l + 1
                // With bandH 50, cells narrower than 22.5 columns are tested as a 1. A narrow cell
                // that fails the span test adds nothing.
                if (w < bandH * 0.45) {
                    // A narrow cell is a 1 if its stroke spans most of the band's height.
                    if (verticalSpan(segMask, width, l, r, top, bottom) >= 0.75) sb.append('1')
                    continue
                }
                sb.append(decode(segMask, width, l, top, w, bandH))
            }
            if (sb.isNotEmpty()) rows.add(sb.toString())
        }
        return rows
    }

    /**
     * pulse is null when no third row was read or its value is outside 30..250.
     */
    data class Reading(val systolic: Int, val diastolic: Int, val pulse: Int?)

    class Comp(
        var minX: Int,
        var minY: Int,
        var maxX: Int,
        var maxY: Int,
        var area: Int,
    ) {
        val cy: Int get() = (minY + maxY) / 2
        val w: Int get() = maxX - minX + 1
        val h: Int get() = maxY - minY + 1
        val thickness: Int get() = minOf(w, h)
        /**
         * w and h are at least 1, so this is never below 1 and never divides by zero.
         */
        val elongation: Double get() = maxOf(w, h).toDouble() / minOf(w, h)
        val fill: Double get() = area.toDouble() / (w * h)
    }
}
