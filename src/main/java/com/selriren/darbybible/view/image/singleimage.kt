/*
 * Image screens: one image with a verse and a bottom sheet to share or save it, the favourites
 * list split into three tabs, and one saved quote with Remove. Saved items come from favs by kind:
 * "quotes", "walls" or "videos". A saved quote is one string "image|reference|verse" that
 * FavButton stores, and favouriteScreen and favouritequotes split it back apart. List positions
 * and ids travel between screens as route arguments through go.
 */
package com.selriren.darbybible.view.image

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.FavButton
import com.selriren.darbybible.view.Page
import com.selriren.darbybible.view.Picture
import com.selriren.darbybible.view.RemoveButton
import com.selriren.darbybible.view.favs
import com.selriren.darbybible.view.go
import com.selriren.darbybible.view.video.video
import kotlinx.coroutines.launch

/**
 * Image [index] with verse [value] ([id] its reference) on it; its sheet offers Share and
 * Favourite.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun singleimage(index: String, mainActivity: MainActivity, navController: NavHostController, value: String, id: String) {
    // The sheet starts hidden and appears only when the Save or share button calls show().
    val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = SingleImageSheetStateConfirm)
    // show() is a suspend function, so it runs in this scope, which is tied to the screen's
    // composition and cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()
    ModalBottomSheetLayout({
        Button({
            // The shared text is the verse, then the reference on its own line. createChooser
            // makes the app picker appear on every share.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$value\n$id")
            mainActivity.startActivity(Intent.createChooser(send, "Share"))
        }, Modifier.padding(8.dp)) { Text("Share") }
        // Stored in the order image, reference, verse. favouriteScreen reads parts 0 and 2, and
        // favouritequotes destructures all three in that order.
        FavButton(mainActivity, "quotes", "$index|$id|$value")
    }, sheetState = sheet) {
        // The reference passed as id becomes the page title, such as "Book chapter" from the verse
        // editor.
        Page(id, mainActivity) {
            Picture(index, value)
            Button({ scope.launch { sheet.show() } }) { Text("Save or share") }
        }
    }
}

/** The saved quote images, wallpapers and videos, tab [position] first; each opens its own screen. */
@Composable
fun favouriteScreen(navController: NavHostController, mainActivity: MainActivity, position: String) {
    // rememberSaveable keeps the selected tab across configuration changes, and position only sets
    // the first one. Because tab indexes a three-item list below, position must be "0", "1" or
    // "2", or the lookup throws.
    var tab by rememberSaveable { mutableStateOf(position.toInt()) }
    Page("Favourites", mainActivity) {
        TabRow(tab) {
            listOf("Quotes", "Wallpapers", "Videos").forEachIndexed { i, title -> Tab(tab == i, { tab = i }, text = { Text(title) }) }
        }
        // Saved items are read again on each composition, so the list shows whatever favs returns
        // at that moment.
        val saved = favs(mainActivity, listOf("quotes", "walls", "videos")[tab])
        if (saved.isEmpty()) Text("Nothing saved yet", Modifier.padding(16.dp))
        saved.forEachIndexed { i, item ->
            when (tab) {
                // A saved quote shows its image (part 0) with its verse (part 2). A tap passes the
                // list position i, which favouritequotes uses to find the item again.
                0 -> Picture(item.split("|")[0], item.split("|")[2], Modifier.clickable { navController.go("favouritequotes", i) })
                // Wallpaper favourites are stored as the bare image name, so the item itself is
                // the picture.
                1 -> Picture(item, modifier = Modifier.clickable { navController.go("wallpaperfavourite", i) })
                else -> video(mainActivity, item).second.let { video ->
                    val thumb = video.getString("thumb")
                    // Video favourites store only the id, and video() supplies the thumbnail and
                    // title. The thumbnail opens "favouritevideo" and the title opens "favvideo",
                    // both with the thumb and the id.
                    Picture(thumb, modifier = Modifier.clickable { navController.go("favouritevideo", thumb, item) })
                    Text(video.getString("title"), Modifier.clickable { navController.go("favvideo", thumb, item) })
                }
            }
        }
    }
}

/** Saved quote image [index] with its verse, and Remove. */
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String, composer: Composer, changed: Int) =
    (@Composable {
        // getOrNull draws nothing when the index is past the end of the saved list. remember keeps
        // the first lookup for this composition, so the screen keeps showing that item even after
        // RemoveButton runs.
        remember { favs(mainActivity, "quotes").getOrNull(index.toInt()) }?.let { item ->
            val (image, reference, verse) = item.split("|")
            // The reference, the middle part of the stored string, serves as the page title.
            Page(reference, mainActivity) {
                Picture(image, verse)
                // Gets the full stored string, the same value FavButton saved.
                RemoveButton(navController, "quotes", item)
            }
        }
    } as (Composer, Int) -> Unit)(composer, changed)
