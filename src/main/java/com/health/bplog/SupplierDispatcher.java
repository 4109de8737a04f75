/*
 * Function0 whose $kind picks the result: 0 returns MainActivityKt.createTabState(), and any other
 * value returns UpdaterKt.unitResult().
 */
package com.health.bplog;

import com.health.bplog.update.UpdaterKt;

import kotlin.jvm.functions.Function0;

public final class SupplierDispatcher implements Function0 {
    public final int $kind;

    public SupplierDispatcher(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke() {
        // Negative values also fall to the default branch.
        switch (this.$kind) {
            case 0:
                return MainActivityKt.createTabState();
            default:
                return UpdaterKt.unitResult();
        }
    }
}
