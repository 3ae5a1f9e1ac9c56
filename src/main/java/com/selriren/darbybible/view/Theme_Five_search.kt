/*
 * Search screen that filters every verse from items(mainActivity, "verses") by the typed query and
 * lists the matches. Each match opens the verse image editor through editVerse. The field's
 * placeholder and icon and the button's label come from SearchSlots.
 */
package com.selriren.darbybible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import org.json.JSONObject

/** Search: the verses whose text holds the query; a hit opens the verse image editor. */
@Composable
fun Theme_Five_search(navController: NavHostController, mainActivity: MainActivity) {
    // Marks "search" as the current back condition each time the screen composes.
    utils.setScreenBackCondition("search")
    var query by remember { mutableStateOf("") }
    // null means no search has run yet, and an empty list means the last search matched nothing.
    // This separates the blank start from the "No verse holds" message.
    var hits by remember { mutableStateOf<List<JSONObject>?>(null) }
    Page("Search", mainActivity) {
        TextField(query, { query = it },
            placeholder = SearchSlots.placeholder as @Composable () -> Unit,
            leadingIcon = SearchSlots.leadingIcon as @Composable () -> Unit)
        // The query is trimmed and compared without case, so "  Love " matches "God is love". A
        // blank query becomes "", which every text contains, so it lists all verses.
        Button({ hits = items(mainActivity, "verses").filter { it.getString("text").contains(query.trim(), true) } },
            content = SearchSlots.searchButtonLabel as @Composable RowScope.() -> Unit)
        // Shows the current query, which may have changed after the button was pressed.
        if (hits?.isEmpty() == true) Text("No verse holds \"$query\"")
        hits?.forEach { verse ->
            Text("${verse.getString("text")} (${reference(verse)})", Modifier.clickable {
                // The whole verse object goes to editVerse, the same route Home's Verse button
                // takes.
                navController.editVerse(verse)
            }.padding(16.dp))
        }
    }
}
