/*
 * Exercises the medicine tab of MainActivity under Robolectric. It covers registering medicines by
 * hand or from a package photo, and editing, stopping and deleting them. It also covers logging
 * intakes from today's list, the camera or a picked photo, editing and deleting intakes, the
 * adherence line and the photo viewer. Rows are seeded through the medicine DAO. Photos are white
 * PNGs with black text drawn on them, handed back through the activity shadow as a picker or
 * camera result. The last three tests call adherence, slotsString and MedText directly.
 */
package com.health.bplog.ui

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.health.bplog.FreshApp
import com.health.bplog.MainActivity
import com.health.bplog.data.AppDatabase
import com.health.bplog.data.Medicine
import com.health.bplog.data.MedicineIntake
import com.health.bplog.ocr.MedText
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MedScreenTest {
    @get:Rule(order = 0)
    val fresh = FreshApp()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val dao get() = AppDatabase.get(rule.activity).medicineDao()
    private val today = startOfDay(System.currentTimeMillis())
    private val day = 86_400_000L

    /**
     * Every medicine is dosed 1정 and created ten days before today, which bounds how many days of
     * scheduled doses adherence counts.
     */
    private fun med(id: Long, name: String, slots: String, photo: String? = null) =
        Medicine(id, name, "1정", slots, photoPath = photo, createdAt = today - 10 * day)

    private fun open(meds: List<Medicine>, intakes: List<MedicineIntake> = emptyList()) {
        runBlocking { meds.forEach { dao.upsertMedicine(it) }; intakes.forEach { dao.upsertIntake(it) } }
        rule.onNodeWithText("약").performClick()
    }

    private fun medicines() = runBlocking { dao.observeMedicines().first() }
    private fun intakes() = runBlocking { dao.observeIntakes().first() }

    /**
     * This works like the exercise helper but matches by text. Callers raise the timeout to 30
     * seconds where the screen must first read text from a photo.
     */
    private fun see(text: String, part: Boolean = false, gone: Boolean = false, ms: Long = 5_000) {
        rule.waitUntil(ms) {
            if (!gone) runCatching { rule.onNode(hasScrollAction()).performScrollToNode(hasText(text, part)) }
            rule.onAllNodesWithText(text, part).fetchSemanticsNodes().isNotEmpty() != gone
        }
    }

    /** Scrolls the list to the clickable row showing [text] and clicks it. */
    private fun clickRow(text: String) {
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(text) and hasClickAction())
        rule.onNode(hasText(text) and hasClickAction()).performClick()
    }

    /**
     * The match is limited to nodes inside a dialog, because slot labels such as 아침 or 저녁 can also
     * appear in the list behind it. The dialog is scrolled to the node before it is used.
     */
    private fun inDialog(text: String) = rule.onNode(hasText(text) and hasAnyAncestor(isDialog())).performScrollTo()

    /** A photo file with the given lines of text, as a picker would hand it back. */
    private fun photo(vararg lines: String): Uri {
        // The height is 100 px plus 100 per line, and each baseline sits at 110 + 100·i. Four
        // lines therefore give a 500 px image with baselines from 110 to 410.
        val bmp = Bitmap.createBitmap(1100, 100 + 100 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp).apply { drawColor(Color.WHITE) }
        val paint = Paint().apply { textSize = 60f; color = Color.BLACK; isAntiAlias = true }
        lines.forEachIndexed { i, s -> canvas.drawText(s, 40f, 110f + i * 100, paint) }
        // nanoTime keeps file names distinct, so repeated calls within one test do not overwrite
        // each other.
        val file = File(rule.activity.cacheDir, "pick${System.nanoTime()}.png")
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Answers the photo picker the screen started with these photos. */
    private fun pick(vararg uris: Uri) {
        val shadow = shadowOf(rule.activity)
        // Takes the intent the screen last started for a result and answers it with RESULT_OK.
        // Every URI goes into ClipData, as a multi-select picker returns them, and a single URI is
        // also set as data, so both result shapes are present.
        val started = shadow.nextStartedActivityForResult
        val data = Intent().apply {
            clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
            if (uris.size == 1) setData(uris[0])
        }
        shadow.receiveResult(started.intent, Activity.RESULT_OK, data)
    }

    @Test
    fun registersMedicinesByHandAndKeepsSaveOffWithoutNameOrSlot() {
        open(listOf(med(1, "타이레놀정 500mg", "필요할 때")))
        rule.onNodeWithText("약 등록").performClick()
        // Save needs both a name and at least one slot. It stays off with a name alone and turns
        // off again when the name is cleared.
        rule.onNodeWithText("저장").assertIsNotEnabled()
        rule.onNodeWithText("약 이름").performTextInput("노바스크정")
        rule.onNodeWithText("저장").assertIsNotEnabled()
        inDialog("아침").performClick()
        rule.onNodeWithText("저장").assertIsEnabled()
        rule.onNodeWithText("약 이름").performTextClearance()
        rule.onNodeWithText("저장").assertIsNotEnabled()
        rule.onNodeWithText("약 이름").performTextInput("노바스크정 5mg")
        rule.onNodeWithText("한 번에 먹는 양 (예: 1정)").performTextInput("1정")
        inDialog("자기 전").performClick()
        rule.onNodeWithText("메모 (예: 식후 30분, 혈압약)").performTextInput("혈압약")
        rule.onNodeWithText("저장").performClick()
        see("1정 · 아침·자기 전 · 혈압약")

        clickRow("약 등록")
        rule.onNodeWithText("약 이름").performTextInput("오메가3 캡슐")
        inDialog("점심").performClick()
        rule.onNodeWithText("저장").performClick()
        see("오메가3 캡슐")
        val saved = medicines().associate { it.name to listOf(it.dose, it.slots, it.memo, it.active) }
        assertEquals(listOf("1정", "아침,자기 전", "혈압약", true), saved["노바스크정 5mg"])
        // An empty dose and memo are stored as empty strings, and new medicines start active.
        assertEquals(listOf("", "점심", "", true), saved["오메가3 캡슐"])
    }

    @Test
    fun registersMedicinesFromAPackagePhoto() {
        open(listOf(med(1, "타이레놀정 500mg", "아침"), med(2, "아모잘탄정 5/50mg", "아침")))
        rule.onNodeWithText("약 등록").performClick()
        rule.onNodeWithText("사진 선택").performClick()
        // The photo has four lines: one exactly matching a registered medicine, one differing from
        // 아모잘탄정 5/50mg only in strength, one new medicine, and a frequency line. Three medicines
        // are found: the exact one is flagged as registered and the near one as similar. 2개 등록
        // saves the other two, giving four rows.
        pick(photo("타이레놀정 500mg", "아모잘탄정 5/100 mg", "노바스크정 5mg", "1일 2회"))
        see("사진에서 찾은 약 3개", ms = 30_000)
        see("이미 등록된 약이에요")
        see("비슷한 약 '아모잘탄정 5/50mg'이", part = true)
        rule.onNodeWithText("용도 (모두에 적용, 예: 혈압약)").performTextInput("혈압약")
        // onLast picks the final card's 자기 전 chip, which belongs to 노바스크정 5mg, the only medicine
        // saved with it.
        rule.onAllNodesWithText("자기 전").onLast().performScrollTo().performClick()
        rule.onNodeWithText("2개 등록").performClick()
        see("노바스크정 5mg")
        val saved = medicines().associateBy { it.name }
        assertEquals(4, saved.size)
        // 1일 2회 becomes 아침,저녁, and 자기 전 was added by hand. 5/100 mg is stored without the space,
        // and the found medicine keeps the picked photo's path.
        assertEquals(listOf("1정", "아침,저녁,자기 전", "혈압약"), saved.getValue("노바스크정 5mg").run { listOf(dose, slots, memo) })
        assertEquals("아침,저녁", saved.getValue("아모잘탄정 5/100mg").slots)
        assertNotNull(saved.getValue("노바스크정 5mg").photoPath)
    }

    @Test
    fun editsStopsAndDeletesAMedicine() {
        open(listOf(med(1, "타이레놀정", "아침"), med(2, "노바스크정", "저녁")))
        clickRow("타이레놀정")
        rule.onNodeWithText("약 수정").assertExists()
        rule.onNodeWithText("약 이름").performTextClearance()
        rule.onNodeWithText("약 이름").performTextInput("타이레놀정 500mg")
        // The dialog has a single toggleable node. Switching it off saves active as false, and the
        // row gains (안 먹음).
        rule.onNode(isToggleable() and hasAnyAncestor(isDialog())).performScrollTo().performClick()
        rule.onNodeWithText("저장").performClick()
        see("타이레놀정 500mg (안 먹음)")
        assertEquals(listOf("타이레놀정 500mg" to false), medicines().filter { it.id == 1L }.map { it.name to it.active })

        clickRow("노바스크정")
        rule.onNodeWithText("약 삭제").performScrollTo().performClick()
        rule.onNodeWithText("'노바스크정' 삭제").assertExists()
        rule.onNodeWithText("삭제").performClick()
        see("노바스크정", gone = true)
        assertEquals(listOf(1L), medicines().map { it.id })
    }

    @Test
    fun logsTodaysDosesWithoutAPhoto() {
        open(
            listOf(med(1, "타이레놀정", "아침,저녁"), med(2, "노바스크정", "아침"), med(3, "게보린정", "필요할 때")),
            listOf(MedicineIntake(timestamp = today + 60_000, slot = "저녁", medicineIds = "1")),
        )
        // The seeded intake already covers 타이레놀정's evening dose. 모두 복용함 logs the remaining morning
        // doses as one 아침 intake with ids 2,1, and 먹음 +1 logs the as-needed 게보린정 under 필요할 때. With
        // nothing left due, 모두 복용함 disappears.
        see("✓ 타이레놀정")
        rule.onNodeWithText("모두 복용함").performClick()
        rule.onNodeWithText("먹음 +1").performClick()
        see("게보린정  (오늘 1번", part = true)
        see("모두 복용함", gone = true)
        val logged = intakes().map { it.slot to it.medicineIds }.toSet()
        assertEquals(setOf("저녁" to "1", "아침" to "2,1", "필요할 때" to "3"), logged)
    }

    @Test
    fun logsIntakesFromPhotosAndSkipsOne() {
        open(listOf(med(1, "타이레놀정", "저녁"), med(2, "노바스크정", "아침")))
        rule.onNodeWithText("바로 촬영").performClick()
        val shadow = shadowOf(rule.activity)
        // The camera intent carries an EXTRA_OUTPUT URI. The rendered photo is copied into the
        // cache's camera folder under that URI's last path segment, and the request is then
        // answered with RESULT_OK and an empty Intent.
        val camera = shadow.nextStartedActivityForResult.intent
        val out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        File(photo("노바스크정 5mg", "아침 식후 30분").path!!).copyTo(File(rule.activity.cacheDir, "camera/" + out.lastPathSegment))
        shadow.receiveResult(camera, Activity.RESULT_OK, Intent())
        see("먹은 약 확인 (1장 대기)", ms = 30_000)
        see("사진에서 찾은 약: 노바스크정", part = true)
        // 노바스크정 is found in the photo and preselected. The test switches the slot to 저녁 and adds
        // 타이레놀정, so the saved intake lists 2,1 under 저녁 even though the photo says 아침.
        inDialog("저녁").performClick()
        rule.onNode(hasText("타이레놀정") and hasClickAction() and hasAnyAncestor(isDialog())).performScrollTo().performClick()
        rule.onNodeWithText("메모 (선택)").performTextInput("식후")
        rule.onNodeWithText("저장").performClick()
        see("먹은 약 확인", part = true, gone = true)
        // Saving is asynchronous, so the test waits for the row before reading the folder its
        // photo was stored in.
        rule.waitUntil(5_000) { intakes().isNotEmpty() }
        val photos = File(intakes().single().photoPath!!).parentFile!!
        val kept = photos.list()!!.toSet()

        clickRow("먹은 약 사진")
        pick(photo(" "))
        see("먹은 약 확인 (1장 대기)", ms = 30_000)
        // A blank photo is queued and then skipped. No second intake is saved, and the photo
        // folder holds the same files as before.
        rule.onNodeWithText("건너뛰기").performClick()
        see("먹은 약 확인", part = true, gone = true)
        val saved = intakes().single()
        assertEquals(listOf("저녁", "2,1", "식후"), listOf(saved.slot, saved.medicineIds, saved.memo))
        assertEquals(kept, photos.list()!!.toSet())
    }

    @Test
    fun editsAndDeletesAnIntake() {
        open(
            listOf(med(1, "타이레놀정", "아침"), med(2, "노바스크정", "저녁")),
            listOf(
                MedicineIntake(1, today + 60_000, "아침", "1", memo = "식후"),
                MedicineIntake(2, today + 120_000, "저녁", "2"),
            ),
        )
        clickRow("식후")
        rule.onNodeWithText("복용 기록 수정").assertExists()
        inDialog("점심").performClick()
        rule.onNode(hasText("노바스크정") and hasClickAction() and hasAnyAncestor(isDialog())).performScrollTo().performClick()
        rule.onNodeWithText("메모 (선택)").performTextClearance()
        rule.onNodeWithText("메모 (선택)").performTextInput("식전")
        rule.onNodeWithText("저장").performClick()
        see("식전")
        // Whole-object equality also checks that the timestamp is unchanged and no photo path was
        // added. The ids read 2,1 once 노바스크정 is added.
        assertEquals(MedicineIntake(1, today + 60_000, "점심", "2,1", memo = "식전"), intakes().first { it.id == 1L })

        // Role.Button separates the row's delete button from the row itself, and hasAnyAncestor
        // confines the match to the clickable row showing 노바스크정.
        val deleteButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        rule.onNode(deleteButton and hasAnyAncestor(hasText("노바스크정") and hasClickAction())).performClick()
        rule.onNodeWithText("기록 삭제").assertExists()
        rule.onNodeWithText("삭제").performClick()
        rule.waitUntil(5_000) { intakes().size == 1 }
        assertEquals(listOf(1L), intakes().map { it.id })
    }

    @Test
    fun showsAdherenceForAPeriod() {
        open(
            listOf(med(1, "타이레놀정", "아침,저녁"), med(2, "노바스크정", "아침"), med(3, "게보린정", "필요할 때")),
            listOf(
                MedicineIntake(timestamp = today + 60_000, slot = "아침", medicineIds = "1,2"),
                MedicineIntake(timestamp = today - day + 60_000, slot = "저녁", medicineIds = "1,3"),
                MedicineIntake(timestamp = today - 3 * day + 60_000, slot = "아침", medicineIds = "1"),
            ),
        )
        // Medicines 1 and 2 schedule three doses a day, and 게보린정 schedules none. Created ten days
        // ago, they count over 11 days, so 33 doses are due. Four are taken: 1 and 2 this morning,
        // 1 yesterday evening (3 is as-needed), and 1 three days ago, giving 4/33 = 12%. Over 7
        // days 21 doses are due with the same 4 taken, giving 19%.
        see("복용률 12% (4/33회)")
        rule.onNodeWithText("7일").performClick()
        see("복용률 19% (4/21회)")
    }

    @Test
    fun showsAnIntakeOrMedicinePhoto() {
        val path = File(photo("사진").path!!).path
        open(listOf(med(1, "타이레놀정", "아침", photo = path), med(2, "노바스크정", "저녁")),
            listOf(MedicineIntake(timestamp = today + 60_000, slot = "저녁", medicineIds = "2", photoPath = path, memo = "사진 기록")))
        // Thumbnails are clickable nodes without a Role, which sets them apart from the
        // button-role controls in the same row.
        val thumbnail = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role)
        for (owner in listOf("사진 기록", "타이레놀정")) {
            rule.onNode(hasScrollAction()).performScrollToNode(hasText(owner) and hasClickAction())
            rule.onNode(thumbnail and hasAnyAncestor(hasText(owner) and hasClickAction())).performClick()
            rule.onNode(isDialog()).assertExists()
            rule.onNode(hasClickAction() and hasAnyAncestor(isDialog())).performClick()
            rule.onNode(isDialog()).assertDoesNotExist()
        }
    }

    @Test
    fun adherenceCountsScheduledDosesOfActiveMedicinesOnce() {
        // 가 schedules 아침 and 저녁, 나 schedules only 아침 because as-needed is not scheduled, 다 is
        // inactive, and 라 is created tomorrow. So three doses are due today and four from
        // tomorrow.
        val meds = listOf(
            med(1, "가", "아침,저녁"), med(2, "나", "아침,필요할 때"),
            med(3, "다", "점심").copy(active = false), med(4, "라", "저녁").copy(createdAt = today + day),
        )
        val intakes = listOf(
            MedicineIntake(timestamp = today + 1, slot = "아침", medicineIds = "1,2"),
            MedicineIntake(timestamp = today + 2, slot = "아침", medicineIds = "1"),
            MedicineIntake(timestamp = today + 3, slot = "필요할 때", medicineIds = "2"),
            MedicineIntake(timestamp = today + 4, slot = "점심", medicineIds = "1,3"),
            MedicineIntake(timestamp = today - 1, slot = "저녁", medicineIds = "1"),
        )
        // The third argument selects a single day. Today, 가 and 나 at 아침 count, and the repeated 가
        // 아침 counts once. The as-needed 나 counts for nothing, and so does the 점심 intake, since 가
        // is not due then and 다 is inactive: 2 of 3. The previous day has only 가's 저녁 dose, 1 of
        // 3. Tomorrow with no intakes gives 0 of 4, and no medicines gives 0 of 0.
        assertEquals(2 to 3, adherence(meds, intakes, today))
        assertEquals(1 to 3, adherence(meds, intakes, startOfDay(today - 1)))
        assertEquals(0 to 4, adherence(meds, emptyList(), today + day))
        assertEquals(0 to 0, adherence(emptyList(), intakes, today))
    }

    @Test
    fun slotsStringKeepsTheSlotOrder() {
        // The output follows the fixed slot order, not the set's order. 새벽 is not a known slot and
        // is dropped, and an empty set gives an empty string.
        assertEquals("아침,저녁,필요할 때", slotsString(setOf("필요할 때", "저녁", "아침")))
        assertEquals("", slotsString(emptySet()))
        assertEquals("자기 전", slotsString(setOf("자기 전", "새벽")))
    }

    @Test
    fun medTextFindsMedicinesSlotsAndMatches() {
        // 3회 expands to 아침, 점심, 저녁 and 1회 to 아침, and the two bracketed lines become the two
        // medicines' memos. A frequency on its own line still applies, no frequency leaves slots
        // null, ㎎ is kept as written, and words like 원형정 are not taken as names.
        val found = MedText.findMedicines("타이레놀정 500mg 1정씩 3회\n노바스크정 1정씩 1회\n[식후 30분]\n[혈압약]")
        assertEquals(
            listOf(
                MedText.Found("타이레놀정 500mg", "1정", listOf("아침", "점심", "저녁"), "식후 30분"),
                MedText.Found("노바스크정", "1정", listOf("아침"), "혈압약"),
            ),
            found,
        )
        assertEquals(listOf("자기 전"), MedText.findMedicines("졸피뎀정 취침 전 복용").single().slots)
        assertEquals(listOf("아침", "저녁"), MedText.findMedicines("아모잘탄정\n1일 2회").single().slots)
        assertNull(MedText.findMedicines("오메가캡슐").single().slots)
        assertEquals("리피토정 10㎎", MedText.findMedicines("리피토정 10㎎ 1정씩 1회").single().name)
        assertEquals(emptyList<MedText.Found>(), MedText.findMedicines("원형정 코팅정"))

        // detectSlot returns a slot only when the text names exactly one. 자기전 without a space and
        // 두통 시 are recognised, while two slots or a bare frequency give null.
        assertEquals("점심", MedText.detectSlot("점심 식후"))
        assertEquals("자기 전", MedText.detectSlot("자기전 복용"))
        assertEquals("필요할 때", MedText.detectSlot("두통 시 복용"))
        assertNull(MedText.detectSlot("아침 저녁 식후"))
        assertNull(MedText.detectSlot("1일 1회"))

        // In the sampled hours, 4 and 10 give 아침, 11 and 15 give 점심, 16 and 20 give 저녁, and 21 and
        // 3 give 자기 전.
        fun at(hour: Int) = MedText.slotForTime(today + hour * 3_600_000L)
        assertEquals(listOf("자기 전", "아침", "아침", "점심", "점심", "저녁", "저녁", "자기 전"),
            listOf(at(3), at(4), at(10), at(11), at(15), at(16), at(20), at(21)))

        val meds = listOf(1L to "타이레놀정 500mg", 2L to "노바스크정", 3L to "아스피린")
        // Loose text still matches: 타이레놀 500 finds 타이레놀정 500mg without 정 or mg. Ids come back as
        // 1, 2, and unmatched text gives an empty list.
        assertEquals(listOf(1L, 2L), MedText.matchMedicines("타이레놀 500 한알, 노바스크정 5mg", meds))
        assertEquals(emptyList<Long>(), MedText.matchMedicines("비타민", meds))
    }
}
