/*
 * Lists the wallpaper categories, then one category's images, then a single image with download
 * and favourite buttons, plus one saved wallpaper with download and remove. A category is
 * identified by its position in items(mainActivity, "wallpapers"), and the same list is indexed
 * again on the next screen. Opening a category sets wallpapersShown, which Back handling reads
 * elsewhere.
 */
package com.selriren.darbybible.view.wallpaper

import android.content.Context
import android.os.Environment
import androidx.compose.foundation.clickable
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.FavButton
import com.selriren.darbybible.view.Page
import com.selriren.darbybible.view.Picture
import com.selriren.darbybible.view.RemoveButton
import com.selriren.darbybible.view.drawable
import com.selriren.darbybible.view.favs
import com.selriren.darbybible.view.go
import com.selriren.darbybible.view.items
import com.selriren.darbybible.view.strings
import java.io.File

/** True on a category's wallpapers, false on the categories: Back on "WallScreen" reads it. */
var wallpapersShown = false
    private set

/**
 * The only way code outside this file can change wallpapersShown, since its setter is private.
 */
fun setWallcat(shown: Boolean) {
    wallpapersShown = shown
}

@Composable
fun wallpapercategory(navController: NavHostController, mainActivity: MainActivity) = Page("Wallpapers", mainActivity) {
    // The loop index i becomes the route's category id, so the third category navigates with id 2
    // and its name.
    items(mainActivity, "wallpapers").forEachIndexed { i, category ->
        Button({ navController.go("wallpapers", i, category.getString("name")) }) { Text(category.getString("name")) }
    }
}

@Composable
fun wallpapers(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String) {
    setWallcat(true)
    Page(imagecategoryname, mainActivity) {
        // imagecategoryid must be an index string produced by wallpapercategory; a non-numeric or
        // out-of-range id throws here. Each string in "images" is an image name, passed both to
        // Picture and to the download route.
        items(mainActivity, "wallpapers")[imagecategoryid.toInt()].getJSONArray("images").strings().forEach { image ->
            Picture(image, modifier = Modifier.clickable { navController.go("wallpaperdownload", image, imagecategoryname) })
        }
    }
}

/** Wallpaper [index] of category [value], with Download and Favourite. */
fun wallpaperdownload(index: String, mainActivity: MainActivity, navController: NavHostController, value: String, composer: Composer, changed: Int) =
    (@Composable {
        Page(value, mainActivity) {
            Picture(index)
            DownloadButton(mainActivity, index)
            FavButton(mainActivity, "walls", index)
        }
    } as (Composer, Int) -> Unit)(composer, changed)

/** Saved wallpaper [index], with Download and Remove. */
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String, composer: Composer, changed: Int) =
    (@Composable {
        // Here index is a position in the saved "walls" list, not an image name: with favourites
        // ["wall4", "wall1"], "1" gives "wall1". An out-of-range position gives null and nothing
        // is drawn; a non-number throws. remember keeps the first lookup for the life of this
        // composition.
        remember { favs(mainActivity, "walls").getOrNull(index.toInt()) }?.let { image ->
            Page("Favourite wallpaper", mainActivity) {
                Picture(image)
                DownloadButton(mainActivity, image)
                RemoveButton(navController, "walls", image)
            }
        }
    } as (Composer, Int) -> Unit)(composer, changed)

/** Download writes the wallpaper as a PNG file into the app's pictures folder. */
@Composable
private fun DownloadButton(context: Context, image: String) {
    // Empty until the first successful download, so the line below shows nothing at first.
    var saved by remember { mutableStateOf("") }
    Button({
        // The file is named after the image, so downloading the same wallpaper again overwrites
        // the same file.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$image.png")
        // use closes both streams even if the copy throws. An exception leaves saved unchanged.
        context.resources.openRawResource(drawable(context, image)).use { input -> file.outputStream().use { input.copyTo(it) } }
        saved = "Saved to ${file.path}"
    }) { Text("Download") }
    Text(saved)
}
