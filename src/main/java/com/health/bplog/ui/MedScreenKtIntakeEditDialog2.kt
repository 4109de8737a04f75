/*
 * Holds one label string and, when invoked, passes it with the composer to v1_2.b, unless i masked
 * by 17 equals 16 and q_2(composer).x() is true, when only L() is called.
 */
package com.health.bplog.ui

import I.v1_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import L.q_2

internal class MedScreenKtIntakeEditDialog2(private val dismissLabel: String) : Function3<RowScope, Composer?, Int, Unit> {

    override fun invoke(textButtonScope: RowScope, composer: Composer?, i: Int) {
        if ((i and 17) == 16 && q_2(composer).x()) {
            q_2(composer).L()
        } else {
            v1_2.b(dismissLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
