/*
 * Holds eight composable lambdas as static singletons. Block 1 shows MainScreen and block 2 wraps
 * block 1 in AppTheme. Block 3 draws a cached vector icon, blocks 4, 6 and 8 show tab labels, and
 * blocks 5 and 7 show tab icons. Each getter returns its static field.
 */
package com.health.bplog;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MainActivityKt {
    /**
     * Created before the static block runs. The getters only read static fields, so this instance
     * carries no state; block 2 uses it just to call getLambda_1$app_release.
     */
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    /**
     * Public and not final: these fields are null until the static block runs and can be
     * reassigned, and each getter returns whatever is stored at call time.
     */
    public static Function2 lambda_1;
    public static Function2 lambda_2;
    public static Function2 lambda_3;
    public static Function2 lambda_4;
    public static Function2 lambda_5;
    public static Function2 lambda_6;
    public static Function2 lambda_7;
    public static Function2 lambda_8;

    static {
        // Each block is wrapped in composableLambdaInstance with its own int and false. Block 2 reads lambda_1 when
        // it is invoked, so lambda_1 must be assigned before any block runs.
        lambda_1 = ComposableLambdaKt.composableLambdaInstance(-216723322, false, ComposableSingletons$MainActivityKt$1.INSTANCE);
        lambda_2 = ComposableLambdaKt.composableLambdaInstance(531777041, false, ComposableSingletons$MainActivityKt$2.INSTANCE);
        lambda_3 = ComposableLambdaKt.composableLambdaInstance(1583302515, false, ComposableSingletons$MainActivityKt$3.INSTANCE);
        lambda_4 = ComposableLambdaKt.composableLambdaInstance(-576179594, false, ComposableSingletons$MainActivityKt$4.INSTANCE);
        lambda_5 = ComposableLambdaKt.composableLambdaInstance(-332173284, false, ComposableSingletons$MainActivityKt$5.INSTANCE);
        lambda_6 = ComposableLambdaKt.composableLambdaInstance(-1125276065, false, ComposableSingletons$MainActivityKt$6.INSTANCE);
        lambda_7 = ComposableLambdaKt.composableLambdaInstance(-47037381, false, ComposableSingletons$MainActivityKt$7.INSTANCE);
        lambda_8 = ComposableLambdaKt.composableLambdaInstance(-840140162, false, ComposableSingletons$MainActivityKt$8.INSTANCE);
    }

    /**
     * Returns the MainScreen block that block 2 places inside AppTheme.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function2 getLambda_8$app_release() {
        return lambda_8;
    }
}
