package com.health.bplog.ui;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class ViewModelsKt {
    // 수축기·이완기는 필수이며 범위 안이고 수축기가 더 커야 함; 맥박은 있을 때만 범위 검사
    public static final boolean isValidBp(Integer systolic, Integer diastolic, Integer pulse) {
        if (systolic != null && diastolic != null) {
            boolean valid = true;
            // Lower bounds are the literals 50, 20 and 20, and upper bounds are read from each
            // range's last. A null systolic or diastolic always returns false.
            IntProgression systolicRange = new IntRange(50, 300);
            int systolicValue = systolic;
            if (50 <= systolicValue && systolicValue <= systolicRange.getLast()) {
                IntProgression diastolicRange = new IntRange(20, 200);
                int diastolicValue = diastolic;
                // The comparison is strict: 80 over 80 fails, while 81 over 80 passes if both
                // values are in range.
                if (20 <= diastolicValue && diastolicValue <= diastolicRange.getLast() && systolic.intValue() > diastolic.intValue()) {
                    if (pulse == null) {
                        return valid;
                    }
                    IntProgression pulseRange = new IntRange(20, 250);
                    int pulseValue = pulse;
                    if (20 <= pulseValue && pulseValue <= pulseRange.getLast()) {
                        return valid;
                    }
                }
            }
        }
        return false;
    }
}
