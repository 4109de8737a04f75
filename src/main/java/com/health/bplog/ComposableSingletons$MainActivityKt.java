package com.health.bplog;

import d3.e_2;

/**
 * Holds one shared wrapper per composable block. They are created once at class load, so every
 * call receives the same instance.
 */
public final class ComposableSingletons$MainActivityKt {
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    public static e_2 lambda_1;
    public static e_2 lambda_2;
    public static e_2 lambda_3;
    public static e_2 lambda_4;
    public static e_2 lambda_5;
    public static e_2 lambda_6;
    public static e_2 lambda_7;
    public static e_2 lambda_8;

    static {
        // Each block is wrapped in T.a_2 with its own int and false. Block 2 reads lambda_1 when
        // it is invoked, so lambda_1 must be assigned before any block runs.
        lambda_1 = new T.a_2(-216723322, ComposableSingletons$MainActivityKt$1.INSTANCE, false);
        lambda_2 = new T.a_2(531777041, ComposableSingletons$MainActivityKt$2.INSTANCE, false);
        lambda_3 = new T.a_2(1583302515, ComposableSingletons$MainActivityKt$3.INSTANCE, false);
        lambda_4 = new T.a_2(-576179594, ComposableSingletons$MainActivityKt$4.INSTANCE, false);
        lambda_5 = new T.a_2(-332173284, ComposableSingletons$MainActivityKt$5.INSTANCE, false);
        lambda_6 = new T.a_2(-1125276065, ComposableSingletons$MainActivityKt$6.INSTANCE, false);
        lambda_7 = new T.a_2(-47037381, ComposableSingletons$MainActivityKt$7.INSTANCE, false);
        lambda_8 = new T.a_2(-840140162, ComposableSingletons$MainActivityKt$8.INSTANCE, false);
    }

    public final e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final e_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final e_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final e_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final e_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final e_2 getLambda_8$app_release() {
        return lambda_8;
    }
}
