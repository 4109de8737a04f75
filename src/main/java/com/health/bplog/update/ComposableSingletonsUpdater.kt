/*
 * Builds eleven Compose lambda instances once, when the object is first accessed, so every reader
 * gets the same instance rather than a new lambda. Each field wraps one UpdaterLambda block under
 * its own integer group key. Function3 fields hold the row-scoped blocks, whose RowScope receiver
 * arrives as the first Any? argument. Function2 fields hold the blocks that take no receiver.
 */
package com.health.bplog.update

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared, non-tracked composable lambda instances, keyed by their group keys.
internal object `ComposableSingletons$UpdaterKt` {
    internal var lambda_1: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-730911536, false, UpdaterLambda1)

    /**
     * Field suffixes do not match lambda file numbers: lambda_2 wraps UpdaterLambda4, and
     * lambda_10 wraps UpdaterLambda2. Pair fields with blocks by the third argument, not by name.
     */
    internal var lambda_2: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(1198020690, false, UpdaterLambda4)

    internal var lambda_3: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-2048487017, false, UpdaterLambda5)

    /**
     * lambda_4 wraps UpdaterLambda6, which emits nothing, so it serves as an empty slot.
     */
    internal var lambda_4: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1996750956, false, UpdaterLambda6)

    internal var lambda_5: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1861113496, false, UpdaterLambda7)

    internal var lambda_6: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-1501645102, false, UpdaterLambda8)

    internal var lambda_7: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(427287124, false, UpdaterLambda9)

    internal var lambda_8: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1475746713, false, UpdaterLambda10)

    internal var lambda_9: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-1887011885, false, UpdaterLambda11)

    internal var lambda_10: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(41920341, false, UpdaterLambda2)

    internal var lambda_11: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1090379930, false, UpdaterLambda3)
}
