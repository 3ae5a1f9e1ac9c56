package com.selriren.darbybible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable singletons for Theme_Five_search.
 */
internal object `ComposableSingletons$Theme_Five_searchKt` {
    // Each lambda is registered with a fixed key and is not tracked for recomposition
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -1340945081, false, `ComposableSingletons$Theme_Five_searchKt$1`.INSTANCE
    ) as (Composer, Int) -> Unit

    /**
     * The cast is unchecked, so it holds only while the INSTANCE passed in accepts a Composer and
     * an Int.
     */
    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        -1322053435, false, `ComposableSingletons$Theme_Five_searchKt$2`.INSTANCE
    ) as (Composer, Int) -> Unit

    /**
     * This one takes a RowScope first, so it only fits content slots that run inside a Row.
     */
    internal val lambda_3: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
        -111345006, false, `ComposableSingletons$Theme_Five_searchKt$3`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
}
