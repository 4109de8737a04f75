/*
 * Orders readings oldest first by comparing their timestamps with compareValues.
 */
package com.health.bplog.ui

import com.health.bplog.data.BloodPressure

class TimestampComparator : Comparator<BloodPressure> {
    override fun compare(
        o1: BloodPressure,
        o2: BloodPressure
    ): Int = compareValues(o1.timestamp, o2.timestamp)
}
