package com.health.bplog.ocr

import java.util.Calendar
import java.util.Locale

/**
 * 처방전 OCR 텍스트 → 약 이름 후보 추출, 기존 약 매칭, 복용 시점(slot) 추정.
 */
object MedText {

    const val PRN = "필요할 때"

    val SLOTS = listOf("아침", "점심", "저녁", "자기 전")
    val ALL_SLOTS = SLOTS + PRN

    // 약 이름 후보 (정/캡슐/시럽 제형으로 끝나는 토큰) + 선택적 용량 표기
    // (단위 뒤에 글자·숫자가 붙지 않을 때만; "㎎"처럼 기호인 단위도 공백이나 줄 끝 앞에서 맞는다)
    private val medNameRe = Regex(
        """([가-힣A-Za-z]{1,15}?(?:필름코팅정|서방정|장용정|연질캡슐|캡슐|캅셀|시럽|정))(?![가-힣])\s?(\d+(?:\.\d+)?(?:/\d+(?:\.\d+)?)?\s?(?:mg|㎎|mcg|μg|ml|밀리그램|g)(?![\p{L}\p{N}_]))?""",
        RegexOption.IGNORE_CASE
    )
    private val formOnly = setOf("코팅정", "필름코팅정", "경질캡슐", "연질캡슐", "원형정", "장용정", "서방정", "캡슐", "정")
    // 1회 복용량과 횟수: "1정씩 3회", "5ml 씩 2회"
    private val dosingRe = Regex("""(\d+(?:\.\d+)?)\s?(정|캡슐|포|ml)\s?씩\s?(\d)\s?회""", RegexOption.IGNORE_CASE)
    // 대괄호 안 복용 메모 [2첩, 각 20일 분]
    private val bracketRe = Regex("""\[([^\[\]]{2,30})]""")

    data class Found(val name: String, val dose: String, val slots: List<String>?, val memo: String)

    // 소문자로 바꾸고 글자·숫자만 남긴다
    private fun norm(s: String): String =
        s.lowercase(Locale.ROOT).filter { it.isLetterOrDigit() }

    /** 괄호 내용과 용량, 제형 꼬리를 떼어 낸 첫 단어를 정규화해 돌려준다. */
    fun coreName(name: String): String {
        val stripped = Regex("""\(.*?\)|\[.*?]""").replace(name, " ").trim()
        val first = stripped.split(Regex("""\s+""")).firstOrNull() ?: ""
        var core = Regex(
            """\d+(\.\d+)?(/\d+(\.\d+)?)?(mg|밀리그램|㎎|g|ml|mcg|μg|iu)$""",
            RegexOption.IGNORE_CASE
        ).replace(first, "")
        // Longer forms come first, so "서방정" is removed whole rather than only its final "정".
        for (form in listOf("필름코팅정", "서방정", "장용정", "연질캡슐", "캡슐", "캅셀", "시럽", "정")) {
            // 제형명을 떼고도 두 글자 이상 남을 때만 뗀다
            if (core.endsWith(form) && core.length > form.length + 1) {
                core = core.dropLast(form.length)
                break
            }
        }
        return norm(core)
    }

    /**
     * OCR 텍스트에서 약 후보를 추출한다. 복용 시점은
     *  - 본문에서 슬롯을 하나 찾으면 모든 약에 그 슬롯을 적용,
     *  - 없으면 약별 "N정씩 M회"의 횟수를 슬롯 표로 해석,
     *  - 그것도 없으면 본문의 "1일 N회"/취침 전 표기로 추정하고, 찾지 못하면 null.
     * @return 이름(+용량 표시) / 1회 복용량 단위+배수 / 슬롯들 / 약이름별 복용메모
     */
    fun findMedicines(text: String): List<Found> {
        // 1) 이름 후보 먼저 수집 — 같은 이름+용량은 한 번만
        data class Hit(val base: String, val strength: String, val line: String, val end: Int)
        // Insertion order is kept because hits are paired with dosing phrases and memos by index.
        val hits = LinkedHashSet<Hit>()
        val seen = mutableSetOf<String>()
        for (line in text.lines()) {
            for (m in medNameRe.findAll(line)) {
                val fullName = m.groupValues[1]
                val base = fullName
                    .removeSuffix("필름코팅정").removeSuffix("서방정").removeSuffix("장용정")
                    .removeSuffix("연질캡슐").removeSuffix("캡슐").removeSuffix("캅셀")
                    .removeSuffix("시럽").removeSuffix("정")
                // 제형명만 단독으로 읽힌 경우(원형정 등)는 약 이름이 아니라 폐기한다
                if (fullName in formOnly ||
                    base.length < 2 ||
                    // 제형 꼬리만 남은 경우
                    base.endsWith("코팅") || base.endsWith("경질") || base.endsWith("연질")) continue
                val strength = m.groupValues[2].replace(" ", "")
                    .replace("밀리그램", "mg")
                // The key is normalized, so "타이레놀정 500mg" and "타이레놀정500 mg" count as one hit.
                if (!seen.add(norm(fullName + strength))) continue
                hits.add(Hit(fullName, strength, line, m.range.last + 1))
            }
        }
        if (hits.isEmpty()) return emptyList()

        // 2) 이름 후보와 1:1 대응하는 복용 정보를 순서대로 매칭
        val globalSlot = detectSlot(text)
        val dosings = dosingRe.findAll(text).toList()
        val memos = bracketRe.findAll(text).map { extractGroupText(it) }.toList()
        return hits.mapIndexed { i, hit ->
            val unitWord = when {
                hit.base.endsWith("정") -> "정"
                hit.base.endsWith("시럽") -> "ml"
                else -> "캡슐"
            }
            // Dosing phrases are paired with names by position, so they are used only when their
            // count equals the name count. With 3 names and 2 "N정씩 M회" phrases, none are used.
            val dosing = dosings.getOrNull(i).takeIf { dosings.size == hits.size }
            // 1회 복용량: 대응하는 복용 정보가 우선, 없으면 이름 뒤 줄 끝의 숫자, 그것도 없으면 1
            val after = Regex("""^\s+(\d+(?:\.\d+)?)\s*$""")
                .find(hit.line.substring(hit.end))
            val dose = dosing?.groups?.get(1)?.value ?: after?.groupValues?.get(1) ?: "1"
            val unit = dosing?.groups?.get(2)?.value ?: unitWord
            // 복용 시점: 문서 전역 슬롯이 있으면 일괄, 없으면 회수-시점 표, 그것도 없으면 본문 표기로 추정
            val slots = when {
                globalSlot != null -> listOf(globalSlot)
                // Group 3 is not optional in dosingRe, so it is present on every match.
                dosing != null -> slotsForTimes(dosing.groups[3]!!.value.toInt())
                else -> slotsFromDosing(text)
            }
            // 복용 메모도 1:1 대응으로 부여
            val memo = memos.getOrNull(i).takeIf { memos.size == hits.size } ?: ""
            Found(
                name = if (hit.strength.isEmpty()) hit.base else "${hit.base} ${hit.strength}",
                dose = "$dose$unit",
                slots = slots,
                memo = memo
            )
        }
    }

    @JvmStatic
    fun extractGroupText(m: MatchResult): String = m.groupValues[1].trim()

    // 본문에 나오는 슬롯 표현(동의어 포함)이 정확히 하나일 때만 그 슬롯을 돌려준다
    fun detectSlot(text: String): String? {
        // "필요시/필요할 때/통증시/두통시/발열시/불안시/구토시/불면시" — 띄어쓰기 변형 포함
        if (isAsNeeded(text)) return PRN
        // Spaces are removed so "자기 전" and "자기전" both match.
        val t = text.replace(" ", "")
        val hits = buildList {
            if (t.contains("아침") || t.contains("조식")) add("아침")
            if (t.contains("점심") || t.contains("중식")) add("점심")
            if (t.contains("저녁") || t.contains("석식")) add("저녁")
            if (t.contains("취침") || t.contains("자기전") || t.contains("잠자기")) add("자기 전")
        }
        // If two or more slots are mentioned, this returns null, so each medicine falls back to
        // its own dosing count.
        return hits.singleOrNull()
    }

    /** OCR 텍스트가 "필요할 때(PRN)" 복용을 가리키는지 */
    fun isAsNeeded(text: String): Boolean {
        val t = text.replace(" ", "")
        return t.contains("필요할때") ||
            Regex("(불면|필요|통증|두통|발열|불안|구토)시").containsMatchIn(t)
    }

    /** meds(id, 이름) 중 OCR 텍스트에 이름이 포함된 것들의 id */
    fun matchMedicines(text: String, meds: List<Pair<Long, String>>): List<Long> {
        val t = norm(text)
        return meds.filter {
            val full = norm(it.second)
            val core = coreName(it.second)
            (full.length >= 2 && t.contains(full)) || (core.length >= 2 && t.contains(core))
        }.map { it.first }
    }

    /** 측정 시각 → 기본 복용 슬롯 */
    fun slotForTime(epochMillis: Long): String {
        // The hour comes from the default time zone. Hours 21 through 3 map to "자기 전".
        val h = Calendar.getInstance().apply { timeInMillis = epochMillis }.get(Calendar.HOUR_OF_DAY)
        return when (h) {
            in 4..10 -> "아침"
            in 11..15 -> "점심"
            in 16..20 -> "저녁"
            else -> "자기 전"
        }
    }

    // --- 복용 횟수 → 슬롯 (표준 투약 패턴) ---
    fun slotsForTimes(t: Int): List<String>? = when (t) {
        1 -> listOf("아침")
        2 -> listOf("아침", "저녁")
        3 -> listOf("아침", "점심", "저녁")
        4 -> listOf("아침", "점심", "저녁", "자기 전")
        else -> null
    }

    fun slotsFromDosing(text: String): List<String>? {
        val t = text.replace(" ", "")
        // "1일 N회", "하루 N번" 등에서 횟수 추출
        val n = Regex("""(?:1일|하루|일)(\d)(?:회|번)""").find(t)?.groupValues
            ?.get(1)?.toIntOrNull()
        val hasSleep = t.contains("취침") || t.contains("자기전")
        val base = n?.let(::slotsForTimes)
        return when {
            // 횟수 + 취침전 → 횟수 슬롯에 "자기 전"을 더한다
            base != null && hasSleep -> if ("자기 전" !in base) base + "자기 전" else base
            base != null -> base
            // 횟수 없이 취침전만
            hasSleep -> listOf("자기 전")
            else -> null // 사용자가 슬롯을 직접 고른다
        }
    }

}
