/*
 * Video screens built on the "videos" list, where each category holds a "videos" array of objects
 * with id, title, thumb and clip. video() searches every category for an id and returns the
 * category's index with the video; firstNotNullOf throws NoSuchElementException when no category
 * holds the id. videocategory lists the categories, video_show lists one category's videos,
 * video_play plays a clip from res/raw, and favvideo shows a saved one with Play and Remove.
 * Indexes, ids and names travel between them as route arguments through go.
 */
package com.selriren.darbybible.view.video

import android.content.Context
import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.FavButton
import com.selriren.darbybible.view.ThumbnailPlayIcon
import com.selriren.darbybible.view.Page
import com.selriren.darbybible.view.Picture
import com.selriren.darbybible.view.RemoveButton
import com.selriren.darbybible.view.go
import com.selriren.darbybible.view.items
import com.selriren.darbybible.view.objects
import org.json.JSONObject

/** The category index and the video with this id. */
fun video(context: Context, id: String?): Pair<Int, JSONObject> = items(context, "videos").withIndex().firstNotNullOf { (i, category) ->
    category.getJSONArray("videos").objects().find { it.getString("id") == id }?.let { i to it }
}

/**
 * Each category button passes its list index and its name, and video_show reads the index back
 * with toInt().
 */
@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) = Page("Videos", mainActivity) {
    items(mainActivity, "videos").forEachIndexed { i, category ->
        Button({ navController.go("video_show", i, category.getString("name")) }) { Text(category.getString("name")) }
    }
}

@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, category_id: String?, category_name: String?) =
    Page("$category_name", mainActivity) {
        // category_id must be present and numeric: !! throws on null, and toInt() throws on
        // non-numeric text.
        items(mainActivity, "videos")[category_id!!.toInt()].getJSONArray("videos").objects().forEach { video ->
            Row(Modifier.clickable { navController.go("video_play", category_id, video.getString("id"), category_name) }, verticalAlignment = Alignment.CenterVertically) {
                // Box centre alignment stacks ThumbnailPlayIcon on top of the 96 dp thumbnail.
                Box(contentAlignment = Alignment.Center) {
                    Picture(video.getString("thumb"), modifier = Modifier.size(96.dp))
                    ThumbnailPlayIcon()
                }
                Text(video.getString("title"))
            }
        }
    }

/** Video [video_id] of category [index], played by a VideoView from its clip in res/raw. */
@Composable
fun video_play(navController: NavHostController, mainActivity: MainActivity, index: String?, video_id: String?, category_name1: String?) {
    // The video is found by video_id alone through video(), so the clip shown depends only on the
    // id, whatever index holds.
    val video = video(mainActivity, video_id).second
    Page("$category_name1", mainActivity) {
        Text(video.getString("title"))
        AndroidView({ context ->
            VideoView(context).apply {
                // The android.resource URI names a raw resource of this package, so a clip value
                // of "intro" plays res/raw/intro.
                setVideoURI(Uri.parse("android.resource://${context.packageName}/raw/${video.getString("clip")}"))
                // AndroidView runs this factory once when the view is created, so playback starts
                // immediately and recompositions do not restart it.
                start()
            }
        }, Modifier.size(320.dp, 180.dp))
        // Video favourites are saved as just the id, which favouriteScreen and favvideo pass back
        // to video().
        FavButton(mainActivity, "videos", "$video_id")
    }
}

/** A saved video: its thumbnail and title, Play and Remove. */
@Composable
fun favvideo(navController: NavHostController, mainActivity: MainActivity, videoimage: String, id: String) {
    // The category index returned by video() builds both the Play route and the category name
    // lookup.
    val (category, video) = video(mainActivity, id)
    Page("Favourite video", mainActivity) {
        Picture(videoimage)
        Text(video.getString("title"))
        // Rebuilds the same route video_show uses, with the category index, the id and the
        // category's name.
        Button({ navController.go("video_play", category, id, items(mainActivity, "videos")[category].getString("name")) }) { Text("Play") }
        // Passes the bare id, which is the same string FavButton stored for this video.
        RemoveButton(navController, "videos", id)
    }
}

@JvmName("favvideoContent")
fun favvideo(navController: NavHostController, mainActivity: MainActivity, videoimage: String, id: String, composer: Composer, changed: Int) =
    (@Composable { favvideo(navController, mainActivity, videoimage, id) } as (Composer, Int) -> Unit)(composer, changed)
