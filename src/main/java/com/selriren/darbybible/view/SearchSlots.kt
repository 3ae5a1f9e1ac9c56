/*
 * Supplies the three slot contents that Theme_Five_search gives its TextField and Button:
 * placeholder text, the leading search icon and the button label. Each content is a class that
 * implements a function type and keeps one shared INSTANCE. SearchSlots wraps each INSTANCE once
 * with composableLambdaInstance and stores the result, and the search screen casts the stored
 * values back to @Composable lambdas of the matching slot type. Each class runs a @Composable
 * lambda against the composer and changed flags it is handed.
 */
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
internal object SearchSlots {
    // Each lambda is registered with a fixed key and is not tracked for recomposition
    internal val placeholder: (Composer, Int) -> Unit = composableLambdaInstance(
        -1340945081, false, SearchPlaceholder.INSTANCE
    ) as (Composer, Int) -> Unit

    /**
     * The cast is unchecked, so it holds only while the INSTANCE passed in accepts a Composer and
     * an Int.
     */
    internal val leadingIcon: (Composer, Int) -> Unit = composableLambdaInstance(
        -1322053435, false, SearchFieldIcon.INSTANCE
    ) as (Composer, Int) -> Unit

    /**
     * This one takes a RowScope first, so it only fits content slots that run inside a Row.
     */
    internal val searchButtonLabel: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
        -111345006, false, SearchButtonLabel.INSTANCE
    )::invoke
}

/** The search field's placeholder. */
class SearchPlaceholder : (Composer, Int) -> Unit {
    /**
     * Runs the placeholder text against the caller's composer, passing the changed flags through
     * unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) =
        (@Composable { Text("Word of a verse") } as (Composer, Int) -> Unit)(composer, changed)

    companion object {
        // @JvmField exposes INSTANCE as a plain static field, so SearchSlots reads
        // SearchPlaceholder.INSTANCE without a getter or a Companion reference.
        @JvmField val INSTANCE = SearchPlaceholder()
    }
}

/** The search field's icon. */
class SearchFieldIcon : (Composer, Int) -> Unit {
    /**
     * A null contentDescription gives the icon no spoken label, so it counts as decoration beside
     * the field.
     */
    override fun invoke(composer: Composer, changed: Int) =
        (@Composable { Icon(Icons.Default.Search, null) } as (Composer, Int) -> Unit)(composer, changed)

    companion object {
        @JvmField val INSTANCE = SearchFieldIcon()
    }
}

/** The Search button's label. */
class SearchButtonLabel : (RowScope, Composer, Int) -> Unit {
    /**
     * Matches the RowScope-first type of a Button's content. The label itself is only
     * Text("Search"), run against the composer it is handed.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        (@Composable { Text("Search") } as (Composer, Int) -> Unit)(composer, changed)

    companion object {
        // The single shared instance that SearchSlots.searchButtonLabel wraps.
        @JvmField val INSTANCE = SearchButtonLabel()
    }
}
