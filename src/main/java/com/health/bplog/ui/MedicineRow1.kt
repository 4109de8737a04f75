/*
 * Lays out one medicine entry inside a ColumnScope as a padded, vertically centred row: a leading
 * glyph, a 12 dp spacer, a weighted column holding the name and a summary line, and an optional
 * photo thumbnail. All text comes from the Medicine passed in. A thumbnail tap hands that
 * medicine's photoPath to onPhoto through a cached PathClickLambda.
 */
package com.health.bplog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import I.C1_2
import I.U_2
import I.v1_2
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.health.bplog.data.Medicine
import java.util.ArrayList
import v.e0_2
import androidx.compose.ui.layout.MeasurePolicy
import v.h0_2

class MedicineRow1(
    private val medicine: Medicine,
    private val onPhoto: Function1<String, Unit>
) : Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmStatic
        fun notifyPhoto(onPhoto: Function1<String, Unit>, path: String) {
            onPhoto.invoke(path)
        }
    }

    // Untyped entry point: unpacks the card scope, the composer and the change flags
    override fun invoke(cardScope: Any?, composer: Any?, changed: Any?): Any? {
        // Throws if an argument is null or of another type; always returns Unit.
        invoke(cardScope as ColumnScope, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(
        cardScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x11) == 0x10) {
			val comp = L.q_2(composer)
			if (comp.x()) {
				comp.L()
				return
			}
        }
        val baseModifier = Modifier
        val cardPadding = 12f
        // All four sides get 12 dp, the same width as the spacer after the glyph.
        val paddedModifier = baseModifier.padding(cardPadding.dp)
        val centerAlignment = Alignment.CenterVertically
    val medicineValue = medicine
    val photoAction = onPhoto
		val rowPolicy: MeasurePolicy = e0_2.b(
			Arrangement.Start,
			centerAlignment,
			composer,
			48,
		)
		val comp = L.q_2(composer)
		val groupKey = comp.P
		val ctx: CompositionLocalMap = comp.m()
		val modifierResolved = composer.materialize(paddedModifier)
		val nodeFactory: Function0<Any?> = v0.j_2.b
		comp.U()
		if (comp.O) {
			comp.l(nodeFactory)
		} else {
			comp.d0()
		}
		val setMeasurePolicy: Function2<Any?, Any?, Unit> = v0.j_2.f
		L.d_2.O(composer, setMeasurePolicy, rowPolicy)
		val setCompositionLocalMap: Function2<Any?, Any?, Unit> = v0.j_2.e
		L.d_2.O(composer, setCompositionLocalMap, ctx)
		val setCompositeKeyHash: Function2<Any?, Any?, Unit> = v0.j_2.g
		if (comp.O || !(comp.G() == groupKey)) {
			r.t_2.c(groupKey, comp, groupKey, setCompositeKeyHash)
		}
		val setModifier: Function2<Any?, Any?, Unit> = v0.j_2.d
		L.d_2.O(composer, setModifier, modifierResolved)
	val weightScope: h0_2 = h0_2.a
		val typographyLocal: ProvidableCompositionLocal<*> = C1_2.a
		val comp1 = L.q_2(composer)
		// Leading glyph given as an escaped surrogate pair, styled headlineSmall.
		v1_2.b(
			"\uD83D\uDC8A",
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
			(comp1.k(typographyLocal) as Typography).headlineSmall,
			composer,
			6,
			0,
			65534,
		)
		v.c_2.a(
			composer,
			Modifier.width(12.dp),
		)
		val weighted = weightScope.a(
			baseModifier,
			1.0f,
			true,
		)
		val columnPolicy: MeasurePolicy = v.q_2.a(
			Arrangement.Top,
			Alignment.Start,
			composer,
			0,
		)
		val groupKey2 = comp.P
		val ctx2: CompositionLocalMap = comp.m()
		val modifier2 = composer.materialize(weighted)
		comp.U()
		if (comp.O) {
			comp.l(nodeFactory)
		} else {
			comp.d0()
		}
		L.d_2.O(composer, setMeasurePolicy, columnPolicy)
		L.d_2.O(composer, setCompositionLocalMap, ctx2)
		if (comp.O || !(comp.G() == groupKey2)) {
			r.t_2.c(groupKey2, comp, groupKey2, setCompositeKeyHash)
		}
		L.d_2.O(composer, setModifier, modifier2)
		// Inactive medicines get a suffix: a name "X" with active false shows "X (안 먹음)", and with
		// active true just "X". FontWeight.Medium is passed positionally.
		v1_2.b(
			medicineValue.name + if (medicineValue.active) {
				""
			} else {
				" (안 먹음)"
			},
			null,
			0L,
			0L,
			null,
			FontWeight.Medium,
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
			196608,
			0,
			131038,
		)
		val iterable = listOf(
			medicineValue.dose,
			medicineValue.slotList.joinToString("\u00B7"),
			medicineValue.memo,
		)
		// Keep only the non-blank parts for the summary line
		val list = ArrayList<String>()
		for (item: String in iterable) {
			if (!item.isBlank()) {
				list.add(item)
			}
		}
		val summary = list.joinToString(" \u00B7 ")
		val style1 = (comp1.k(typographyLocal) as Typography).bodySmall
		// The summary is added in bodySmall with the onSurfaceVariant color even when it is an
		// empty string.
		v1_2.b(
			summary,
			null,
			(comp1.k(U_2.a) as ColorScheme).onSurfaceVariant.value.toLong(),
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
			style1,
			composer,
			0,
			0,
			65530,
		)
		comp.p(true)
		val photoPath = medicineValue.photoPath
		comp.Q(660984989)
		// No thumbnail is added when photoPath is null; otherwise a 48 dp square with 8 dp rounded
		// corners follows the text column.
		if (photoPath != null) {
			val photoModifier = baseModifier.size(48.dp)
				.clip(RoundedCornerShape(8.dp))
			comp.Q(1337014801)
			// Same caching rule as the edit form's preview: a new PathClickLambda(6, …) is built
			// only when a comp.f check on photoAction or photoPath is true or the slot is
			// Composer.Empty.
			val changedFlag = comp.f(photoAction) or comp.f(photoPath)
			var value: Any? = comp.G()
			if (changedFlag || value == Composer.Empty) {
                value = PathClickLambda(6, photoPath, photoAction)
				comp.a0(value)
			}
			val onClick = value as Function0<Unit>
			comp.p(false)
			PhotoImage(
				photoPath,
				photoModifier.clickable(onClick = onClick),
				true,
				256,
				composer,
				3456,
				0,
			)
		}
		// comp.p(false) pairs with comp.Q(660984989) whether or not a thumbnail was added, and
		// comp.p(true) pairs with the row's comp.U().
		comp.p(false)
		comp.p(true)
	}
}
