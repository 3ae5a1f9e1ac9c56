package com.selriren.darbybible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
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
    )::invoke
}

/** The search field's placeholder. */
class `ComposableSingletons$Theme_Five_searchKt$1` : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        (@Composable { Text("Word of a verse") } as (Composer, Int) -> Unit)(composer, changed)

    companion object {
        @JvmField val INSTANCE = `ComposableSingletons$Theme_Five_searchKt$1`()
    }
}

/** The search field's icon. */
class `ComposableSingletons$Theme_Five_searchKt$2` : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        (@Composable { Icon(Icons.Default.Search, null) } as (Composer, Int) -> Unit)(composer, changed)

    companion object {
        @JvmField val INSTANCE = `ComposableSingletons$Theme_Five_searchKt$2`()
    }
}

/** The Search button's label. */
class `ComposableSingletons$Theme_Five_searchKt$3` : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        (@Composable { Text("Search") } as (Composer, Int) -> Unit)(composer, changed)

    companion object {
        @JvmField val INSTANCE = `ComposableSingletons$Theme_Five_searchKt$3`()
    }
}
