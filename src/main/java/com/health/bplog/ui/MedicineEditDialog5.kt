/*
 * Lays out a medicine edit form as one vertically scrolling column whose content depends on the
 * constructor's flags, scan result and MutableStates. From top to bottom it adds a hint text, a
 * row holding the onPickPhoto and onTakePhoto actions, a reading message while scanning is true, a
 * clickable 140 dp preview when editedPhotoPath yields a path, and an error-colored message when a
 * scan found nothing. The name, dose, slot and memo entries read their current values through the
 * edited… helpers and write back through cached StateChangeLambda objects. An existing medicine
 * also gets an active-state row and, when onDelete is set, a delete action.
 */
package com.health.bplog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import I.C1_2
import I.I0_2
import I.T0_2
import I.U_2
import I.V0_2
import I.v1_2
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import com.health.bplog.data.Medicine
import v.G
import androidx.compose.ui.layout.MeasurePolicy
import v.h0_2

class MedicineEditDialog5(
    private val scanning: Boolean,
    private val scan: MedScanResult?,
    private val initial: Medicine?,
    private val onDelete: Function0<Unit>?,
    private val onPickPhoto: Function0<Unit>,
    private val onTakePhoto: Function0<Unit>,
    private val photoPathState: MutableState<*>,
    private val onPhoto: Function1<String, Unit>,
    private val nameState: MutableState<*>,
    private val doseState: MutableState<*>,
    private val slotsState: MutableState<*>,
    private val memoState: MutableState<*>,
    private val activeMedState: MutableState<*>,
) : Function2<Any?, Any?, Any?> {

    /**
     * Static entry points that hand each new value to its state through the matching
     * setEdited… helper in MedScreen.kt.
     */
    companion object {
        private fun updateNameValue(nameState: MutableState<*>, it: String) = setEditedName(nameState, it)

        @JvmStatic
        fun updateName(nameState: MutableState<*>, s: String) {
            updateNameValue(nameState, s)
        }

        private fun updateDoseValue(doseState: MutableState<*>, it: String) = setEditedDose(doseState, it)

        @JvmStatic
        fun updateDose(doseState: MutableState<*>, s: String) {
            updateDoseValue(doseState, s)
        }

        private fun updateMemoValue(memoState: MutableState<*>, it: String) = setEditedMemo(memoState, it)

        @JvmStatic
        fun updateMemo(memoState: MutableState<*>, s: String) {
            updateMemoValue(memoState, s)
        }

        private fun updateActiveValue(activeState: MutableState<*>, it: Boolean) = setEditedActive(activeState, it)

        @JvmStatic
        fun updateActive(activeState: MutableState<*>, z: Boolean) {
            updateActiveValue(activeState, z)
        }

        /**
         * Unlike the helpers above, this one writes no MutableState; it only forwards the path to
         * the onPhoto callback it is given.
         */
        private fun notifyPhotoValue(onPhoto: Function1<String, Unit>, s: String) = onPhoto.invoke(s)

        @JvmStatic
        fun notifyPhoto(onPhoto: Function1<String, Unit>, s: String) {
            notifyPhotoValue(onPhoto, s)
        }
    }

    // Untyped entry point: unpacks the composer and the change flags
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Both casts throw if composer is not a Composer or if changed is null or not a Number;
        // the typed overload does all the work, and the result is always Unit.
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 3) == 2) {
			val comp = L.q_2(composer)
			if (comp.x()) {
				comp.L()
				return
			}
		}
        val baseModifier = Modifier
        val contentModifier = baseModifier.verticalScroll(o2.V_2.a(composer))
        // This 8 dp value is also used as the photo row gap (via spacerDp), the spacer width
        // beside the T0_2.a element and the corner radius of the photo preview, so changing it
        // changes all of them.
        val spacingDp = 8f
        val spacing = Arrangement.spacedBy(spacingDp.dp)
	// Constructor values are copied into locals once, and every branch below reads these locals
	// rather than the fields.
	val scanningFlag = scanning
	val result = scan
	val medicine = initial
	val onDeleteAction = onDelete
	val onPickPhotoAction = onPickPhoto
	val onTakePhotoAction = onTakePhoto
	val photoPathValue = photoPathState
	val onPhotoAction = onPhoto
	val nameValue = nameState
	val doseValue = doseState
	val slotsValue = slotsState
	val memoValue = memoState
	val activeMedValue = activeMedState
        // Column measure policy built from the 8 dp spacing and start alignment; it is applied to
        // the outer node together with the scrolling modifier.
        val columnPolicy = v.q_2.a(spacing, Alignment.Start, composer, 6)
		val comp = L.q_2(composer)
		val groupKey = comp.P
		val ctx: CompositionLocalMap = comp.m()
        val modifierResolved = composer.materialize(contentModifier)
		val nodeFactory: Function0<Any?> = v0.j_2.b
		// Node set-up pattern repeated for every row below: use nodeFactory when comp.O is true,
		// otherwise call comp.d0(), then apply the measure policy, the composition locals, the key
		// hash and the modifier in this order.
		comp.U()
		if (comp.O) {
			comp.l(nodeFactory)
		} else {
			comp.d0()
		}
		val setMeasurePolicy: Function2<Any?, Any?, Unit> = v0.j_2.f
		L.d_2.O(composer, setMeasurePolicy, columnPolicy)
		val setCompositionLocalMap: Function2<Any?, Any?, Unit> = v0.j_2.e
		L.d_2.O(composer, setCompositionLocalMap, ctx)
		val setCompositeKeyHash: Function2<Any?, Any?, Unit> = v0.j_2.g
		// The key hash is written only when comp.O is true or the value from comp.G() differs from
		// groupKey, so an unchanged key is not written again on later passes.
		if (comp.O || !(comp.G() == groupKey)) {
			r.t_2.c(groupKey, comp, groupKey, setCompositeKeyHash)
		}
		val setModifier: Function2<Any?, Any?, Unit> = v0.j_2.d
		L.d_2.O(composer, setModifier, modifierResolved)
		val typographyLocal: ProvidableCompositionLocal<*> = C1_2.a
		val comp1 = L.q_2(composer)
			// bodySmall is read from the Typography local here; later text calls read the same
			// local again through comp1 rather than reusing this value.
			val bodyStyle = (comp1.k(typographyLocal) as Typography).bodySmall
		val colorSchemeLocal: ProvidableCompositionLocal<*> = U_2.a
		// Hint text added on every pass, colored with onSurfaceVariant converted through
		// value.toLong() and styled bodySmall.
		v1_2.b(
			"약봉투·약 봉지·약 상자 사진을 넣으면 사진 속 약을 모두 찾아 한 번에 등록해요.",
			null,
			(comp1.k(colorSchemeLocal) as ColorScheme).onSurfaceVariant.value.toLong(),
			0L,
			null,
			null,
			null,
			0L,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			bodyStyle,
			composer,
			6,
			0,
			65530,
		)
		val spacerDp: Float = spacingDp
	// Row for the two photo actions, spaced by the same 8 dp and top-aligned; onPickPhoto and
	// onTakePhoto are each the first argument of a V0_2.g call.
	val rowPolicy: MeasurePolicy = v.e0_2.b(Arrangement.spacedBy(spacerDp.dp), Alignment.Top, composer, 6)
		val groupKey2 = comp.P
		val ctx2: CompositionLocalMap = comp.m()
	val modifier2 = composer.materialize(baseModifier)
		comp.U()
		if (comp.O) {
			comp.l(nodeFactory)
		} else {
			comp.d0()
		}
		L.d_2.O(composer, setMeasurePolicy, rowPolicy)
		L.d_2.O(composer, setCompositionLocalMap, ctx2)
		if (comp.O || !(comp.G() == groupKey2)) {
			r.t_2.c(groupKey2, comp, groupKey2, setCompositeKeyHash)
		}
		L.d_2.O(composer, setModifier, modifier2)
	val weightScope = h0_2.a
	val weighted = weightScope.a(baseModifier, 1.0f, true)
	V0_2.g(
			onPickPhotoAction,
			weighted,
			false,
			null,
			null,
			null,
			null,
		null,
		null,
		ComposableSingletons.MedScreenKt.lambda16,
			composer,
			805306368,
		)
	V0_2.g(
			onTakePhotoAction,
			weightScope.a(baseModifier, 1.0f, true),
			false,
			null,
			null,
			null,
			null,
			null,
			null,
			ComposableSingletons.MedScreenKt.lambda17,
			composer,
			805306368,
		)
		comp.p(true)
	// Each comp.Q(key) below is followed by a comp.p(false) outside its if block, so both run
	// whether or not the branch is taken. Each comp.U() node is likewise followed by a
	// comp.p(true). Keep that pairing when adding content.
	comp.Q(2103466484)
	val centerAlignment = Alignment.CenterVertically
	// While scanning is true, a centred row adds an 18 dp T0_2.a element, an 8 dp spacer and a
	// message saying text is being read from the photo. When scanning is false, nothing is added
	// here.
	if (scanningFlag) {
		val rowPolicy2: MeasurePolicy = v.e0_2.b(Arrangement.Start, centerAlignment, composer, 48)
			val groupKey3 = comp.P
			val ctx3: CompositionLocalMap = comp.m()
		val modifier4 = composer.materialize(baseModifier)
			comp.U()
			if (comp.O) {
				comp.l(nodeFactory)
			} else {
				comp.d0()
			}
			L.d_2.O(composer, setMeasurePolicy, rowPolicy2)
			L.d_2.O(composer, setCompositionLocalMap, ctx3)
			if (comp.O || !(comp.G() == groupKey3)) {
				r.t_2.c(groupKey3, comp, groupKey3, setCompositeKeyHash)
			}
			L.d_2.O(composer, setModifier, modifier4)
			T0_2.a(
				baseModifier.size(18.dp),
				0L,
				2,
				0L,
				0,
				composer,
				390,
			)
			v.c_2.a(composer, Modifier.width(spacerDp.dp))
			v1_2.b(
				"사진에서 글자를 읽는 중…",
				null,
				0L,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				(comp1.k(typographyLocal) as Typography).bodySmall,
				composer,
				6,
				0,
				65534,
			)
			comp.p(true)
		}
		comp.p(false)
		val photoPath = editedPhotoPath(photoPathValue)
		comp.Q(2103478887)
		val empty = Composer.Empty
		// When editedPhotoPath returns null, no preview is added; otherwise the preview fills the
		// width, is 140 dp tall and has 8 dp rounded corners.
		if (photoPath != null) {
			val photoModifier = Modifier.fillMaxWidth().height(140.dp)
				.clip(RoundedCornerShape(spacerDp.dp))
			comp.Q(280136887)
		// A new PathClickLambda is built only when a comp.f check on onPhotoAction or photoPath is
		// true or comp.G() returns Composer.Empty. Otherwise the stored one is reused and keeps
		// the path it was built with.
		val changedFlag = comp.f(onPhotoAction) or comp.f(photoPath)
			var value: Any? = comp.G()
			if (changedFlag || value == empty) {
				value = PathClickLambda(5, photoPath, onPhotoAction)
				comp.a0(value)
			}
			val onClick = value as Function0<Unit>
			comp.p(false)
			// Tapping the preview runs onClick, which was built from photoPath and onPhotoAction.
			PhotoImage(
				photoPath,
				photoModifier.clickable(onClick = onClick),
				false,
				0,
				composer,
				0,
				12,
			)
		}
		comp.p(false)
	comp.Q(2103485630)
	// There are three cases: no scan result adds nothing, a result whose found list is empty adds
	// an error-colored message asking for a clearer photo or manual entry, and a result with any
	// found entries adds nothing here.
	if (result != null) {
		if (result.found.isEmpty()) {
			val style2 = (comp1.k(typographyLocal) as Typography).bodySmall
				v1_2.b(
					"사진에서 약 이름을 찾지 못했어요. 글자가 잘 보이게 다시 찍거나, 직접 적어 주세요.",
					null,
					(comp1.k(colorSchemeLocal) as ColorScheme).error.value.toLong(),
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					style2,
					composer,
					6,
					0,
					65530,
				)
			}
		}
		comp.p(false)
	val nameText = editedName(nameValue)
	val fillWidth: Modifier = Modifier.fillMaxWidth()
	comp.Q(2103494612)
	// Unlike the photo click, this callback is created only when the slot holds Composer.Empty,
	// and later passes reuse the first StateChangeLambda(nameValue, 11) without comparing
	// nameValue. The dose, memo and active callbacks follow the same rule.
	var nameRemembered: Any? = comp.G()
	if (nameRemembered == empty) {
		nameRemembered = StateChangeLambda(nameValue, 11)
		comp.a0(nameRemembered)
	}
	val onNameChange = nameRemembered as Function1<String, Unit>
	comp.p(false)
	// The name entry reads its text from nameState on each pass via editedName, and edits go back
	// through onNameChange. The dose and memo calls below differ in their state, their lambda,
	// their flags and the 18th argument, which is false for memo.
	I0_2.a(
		nameText,
		onNameChange,
		fillWidth,
		false,
		false,
		null,
		ComposableSingletons.MedScreenKt.lambda18,
		null,
		null,
		null,
		null,
		null,
		null,
		false,
		null,
		null,
		null,
		true,
		0,
		0,
		null,
		null,
		null,
		composer,
		1573296,
		12582912,
		0,
		8257464,
	)
	val doseText = editedDose(doseValue)
	comp.Q(2103499604)
	var doseRemembered: Any? = comp.G()
	if (doseRemembered == empty) {
		doseRemembered = StateChangeLambda(doseValue, 12)
		comp.a0(doseRemembered)
	}
	val onDoseChange = doseRemembered as Function1<String, Unit>
	comp.p(false)
	I0_2.a(
		doseText,
		onDoseChange,
		fillWidth,
		false,
		false,
		null,
		ComposableSingletons.MedScreenKt.lambda19,
		null,
		null,
		null,
		null,
		null,
		null,
		false,
		null,
		null,
		null,
		true,
		0,
		0,
		null,
		null,
		null,
		composer,
		1573296,
		12582912,
		0,
		8257464,
	)
		// Heading for the slot choices, styled labelLarge; it says taking times allow multiple
		// selection.
		v1_2.b(
			"먹는 시간 (여러 개 선택)",
			null,
			0L,
			0L,
			null,
			null,
			null,
			0L,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			(comp1.k(typographyLocal) as Typography).labelLarge,
			composer,
			6,
			0,
			65534,
		)
	// Slot content comes from MedicineEditDialog5SlotsContent built over slotsValue and is passed
	// to G.a with a 6 dp spacedBy arrangement.
	G.a(
		null,
		Arrangement.spacedBy(6.dp),
		null,
		0,
		0,
		null,
		T.f_2.b(-1248014641, MedicineEditDialog5SlotsContent(slotsValue), composer),
		composer,
		1572912,
	)
	val memoText = editedMemo(memoValue)
	comp.Q(2103518676)
	var memoRemembered: Any? = comp.G()
	if (memoRemembered == empty) {
		memoRemembered = StateChangeLambda(memoValue, 13)
		comp.a0(memoRemembered)
	}
	val onMemoChange = memoRemembered as Function1<String, Unit>
	comp.p(false)
	I0_2.a(
		memoText,
		onMemoChange,
		fillWidth,
		false,
		false,
		null,
		ComposableSingletons.MedScreenKt.lambda20,
		null,
		null,
		null,
		null,
		null,
		null,
		false,
		null,
		null,
		null,
		false,
		0,
		0,
		null,
		null,
		null,
		composer,
		1573296,
		0,
		0,
		8388536,
	)
		comp.Q(2103523277)
		// Only when an initial Medicine was passed does the form add the active-state row; for a
		// new medicine (initial null), neither that row nor the delete action appears.
		if (medicine != null) {
			val rowPolicy3: MeasurePolicy = v.e0_2.b(Arrangement.Start, centerAlignment, composer, 48)
				val groupKey4 = comp.P
				val ctx4: CompositionLocalMap = comp.m()
			val modifier5 = composer.materialize(baseModifier)
				comp.U()
				if (comp.O) {
					comp.l(nodeFactory)
				} else {
					comp.d0()
				}
				L.d_2.O(composer, setMeasurePolicy, rowPolicy3)
				L.d_2.O(composer, setCompositionLocalMap, ctx4)
				if (comp.O || !(comp.G() == groupKey4)) {
					r.t_2.c(groupKey4, comp, groupKey4, setCompositeKeyHash)
				}
				L.d_2.O(composer, setModifier, modifier5)
				v1_2.b(
					"지금 먹는 약",
					weightScope.a(baseModifier, 1.0f, true),
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer,
					6,
					0,
					131068,
				)
			// The current active flag is read through editedActive on each pass and passed, with
			// onActiveChange, to androidx.compose.material3.a_2.a.
			val activeFlag = editedActive(activeMedValue)
			comp.Q(280183256)
			var activeRemembered: Any? = comp.G()
			if (activeRemembered == empty) {
				activeRemembered = StateChangeLambda(activeMedValue, 14)
				comp.a0(activeRemembered)
			}
			val onActiveChange = activeRemembered as Function1<String, Unit>
			comp.p(false)
			androidx.compose.material3.a_2.a(
				activeFlag,
				onActiveChange,
				null,
				null,
				false,
				null,
				null,
				composer,
				48,
			)
			comp.p(true)
			// Delete is offered only when both initial and onDelete are non-null, and the action
			// is passed straight through without a remembered wrapper.
			if (onDeleteAction != null) {
				V0_2.h(
					onDeleteAction,
					null,
					false,
					null,
					null,
					null,
					null,
					null,
					null,
					ComposableSingletons.MedScreenKt.lambda21,
					composer,
					805306368,
					510,
				)
			}
		}
		// comp.p(false) pairs with comp.Q(2103523277) and comp.p(true) with the outer column's
		// comp.U(), matching the pairing rule above.
		comp.p(false)
		comp.p(true)
	}
}
