/*
 * Invoking it passes text and the composer to v1_2.b, or only calls L() when i masked by 3 is 2
 * and q_2(composer).x() is true.
 */
package com.health.bplog.ui

import I.v1_2
import androidx.compose.runtime.Composer
import L.q_2

internal class MedScreenKtIntakeEditDialog3(private val text: String) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, i: Int) {
        if ((i and 3) == 2 && q_2(composer).x()) {
            q_2(composer).L()
        } else {
            v1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
