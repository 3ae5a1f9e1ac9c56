/*
 * Gives screens shared access to the app's content, its favourites and a few building blocks.
 * content parses assets/data.json once and caches it, and items, verseOf and reference read from
 * that object. Favourites live in the "favourites" SharedPreferences as one JSON array string per
 * kind; favs reads them and toggleFav rewrites them, and FavButton and RemoveButton call
 * toggleFav. go joins Uri-encoded parts with slashes, so a slash inside a verse stays within one
 * route segment. Page sends its back arrow through MainActivity's back handling.
 */
package com.selriren.darbybible.view

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.getNonScaledSp
import org.json.JSONArray
import org.json.JSONObject

// The app's content, read once from assets/data.json.
private var data: JSONObject? = null

/**
 * On the first call the whole file is read and parsed; if parsing throws, nothing is cached and
 * the next call tries again.
 */
fun content(context: Context): JSONObject =
    data ?: JSONObject(context.assets.open("data.json").bufferedReader().readText()).also { data = it }

fun JSONArray.objects(): List<JSONObject> = List(length()) { getJSONObject(it) }

fun JSONArray.strings(): List<String> = List(length()) { getString(it) }

/**
 * kind is a top-level key of data.json; a missing key makes getJSONArray throw JSONException.
 */
fun items(context: Context, kind: String) = content(context).getJSONArray(kind).objects()

/**
 * Looks the name up at run time; getIdentifier returns 0 when no drawable has that name.
 */
fun drawable(context: Context, name: String) = context.resources.getIdentifier(name, "drawable", context.packageName)

/** The verse shown for a day of the year. */
fun verseOf(context: Context, dayOfYear: Int) = items(context, "verses").let { it[dayOfYear % it.size] }

/**
 * Chapter 23 and verse 1 under the name "Psalms" give "Psalms 23:1".
 */
fun reference(verse: JSONObject) = "${verse.getString("name")} ${verse.getInt("chapter")}:${verse.getInt("verse")}"

/** Favourites of one kind ("quotes", "walls" or "videos"), kept in SharedPreferences. */
fun favs(context: Context, kind: String): MutableList<String> =
    JSONArray(context.getSharedPreferences("favourites", 0).getString(kind, "[]")).strings().toMutableList()

/** Saves the item, or removes it when it is saved already; true when it is saved now. */
fun toggleFav(context: Context, kind: String, item: String): Boolean {
    val list = favs(context, kind)
    // remove is true only when the item was saved, so its negation is the new state. With ["a",
    // "b"], toggling "a" leaves ["b"] and returns false, while toggling "c" gives ["a", "b", "c"]
    // and returns true.
    val added = !list.remove(item)
    if (added) list.add(item)
    // The whole list is written back as one JSON array string; apply updates the in-memory value
    // at once and writes to disk later.
    context.getSharedPreferences("favourites", 0).edit().putString(kind, JSONArray(list).toString()).apply()
    return added
}

/** Navigates to the route made of these parts, each encoded. */
fun NavHostController.go(vararg parts: Any?) = navigate(parts.joinToString("/") { Uri.encode("$it") })

/** Opens the verse image editor for this verse, on the first quote category. */
fun NavHostController.editVerse(verse: JSONObject) =
    go("verseimage", 0, verse.getInt("book"), verse.getInt("chapter"), verse.getString("text"))

/** An inner screen: the shared top bar with its back arrow, then the body. */
@Composable
fun Page(title: String, mainActivity: MainActivity, body: @Composable ColumnScope.() -> Unit) =
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
        // The arrow calls the activity's back dispatcher, so it follows the same per-screen rules
        // in MainActivity.onBack as system back.
        TopAppBar(
            title = { Text(title, fontSize = utils.fontsizefortopbar.sp) },
            navigationIcon = { IconButton(mainActivity.onBackPressedDispatcher::onBackPressed) { BackArrowIcon() } })
        body()
    }

/** A drawable of the content, with a text over it. */
@Composable
fun Picture(name: String, text: String = "", modifier: Modifier = Modifier) = Box(modifier.padding(4.dp).size(240.dp), Alignment.Center) {
    Image(painterResource(drawable(LocalContext.current, name)), name, Modifier.fillMaxSize())
    // Drawn after the image, so the text sits on top of it; its size ignores the user's font scale
    // through getNonScaledSp.
    Text(text, Modifier.padding(16.dp), Color.White, getNonScaledSp(utils.font))
}

@Composable
fun FavButton(context: Context, kind: String, item: String) {
    // Read from preferences once, when the button enters composition; after that it changes only
    // through this button's own clicks.
    var saved by remember { mutableStateOf(item in favs(context, kind)) }
    Button({ saved = toggleFav(context, kind, item) }) { Text(if (saved) "Saved to favourites" else "Favourite") }
}

@Composable
fun RemoveButton(navController: NavHostController, kind: String, item: String) {
    // Read here because the click lambda is not composable and cannot read LocalContext itself.
    val context = LocalContext.current
    // toggleFav removes the item when it is saved, and the back stack is popped right after.
    Button({ toggleFav(context, kind, item); navController.popBackStack() }) { Text("Remove") }
}
