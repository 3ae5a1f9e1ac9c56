/*
 * Builds the app's navigation graph, composed by MainActivity with the activity's controller. Each
 * route maps to a small destination class that first writes its screen tag to utils, then composes
 * its screen with the path arguments it reads from the back stack entry. There are two kinds of
 * destination. Plain classes have a composable invoke and are called from a lambda. Function3
 * classes receive the Composer and change flags directly and are registered through the local
 * destination helper. Routes use {placeholders} for path arguments, which Content.go fills with
 * encoded parts.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.Home
import com.selriren.darbybible.view.Theme_Five_search

/** The app's NavHost: every destination with its route arguments, starting on the splash. */
@Composable
fun SetUpNavigation(navController: NavHostController, mainActivity: MainActivity) {
    // The start route is "SplashScreen", whose tag makes onBack ignore back presses.
    NavHost(navController, startDestination = "SplashScreen") {
        // The cast lets a Function3 that takes the entry, a Composer and change flags be
        // registered where composable expects a composable lambda of the entry alone.
        fun destination(route: String, content: Function3<NavBackStackEntry, Composer, Int, Unit>) =
            composable(route, content = content as @Composable (NavBackStackEntry) -> Unit)
        destination("SplashScreen", SplashDestination(navController, mainActivity, 0))
        // Home is composed directly, without a destination class, so no back condition is written
        // for it here.
        composable("Home") { Home(navController, mainActivity) }
        composable("search") { Theme_Five_search(navController, mainActivity) }
        destination("menu", MenuDestination(navController, mainActivity, 0))
        composable("miracle/{index}") { MiracleDestination(mainActivity, navController)(it) }
        destination("verseimage/{index}/{booknum}/{chapternum}/{BibleViewModels}", VerseImageDestination(mainActivity, navController, 0))
        composable("singleimage/{index}/{value}/{id}") { SingleImageDestination(mainActivity, navController)(it) }
        composable("subscription") { SubscriptionDestination(mainActivity)(it) }
        composable("favourite/{position}") { FavouriteDestination(navController, mainActivity)(it) }
        destination("favouritequotes/{index}", FavouriteQuotesDestination(navController, mainActivity, 0))
        composable("wallpapercategory") { WallpaperCategoryDestination(navController, mainActivity)(it) }
        composable("wallpapers/{imagecategoryid}/{imagecategoryname}") { WallpapersDestination(mainActivity, navController)(it) }
        destination("wallpaperdownload/{index}/{value}", WallpaperDownloadDestination(mainActivity, navController, 0))
        destination("wallpaperfavourite/{index}", WallpaperFavouriteDestination(navController, mainActivity, 0))
        composable("videocategory") { VideoCategoryDestination(navController, mainActivity)(it) }
        composable("video_show/{category_id}/{category_name}") { VideoShowDestination(navController, mainActivity)(it) }
        composable("video_play/{index}/{video_id}/{category_name1}") { VideoPlayDestination(navController, mainActivity)(it) }
        composable("favvideo/{videoimage}/{id}") { FavVideoDestination(navController, mainActivity)(it) }
        destination("favouritevideo/{videoimage}/{id}", FavouriteVideoDestination(navController, mainActivity, 0))
        composable("feedback/{screenName}") { FeedbackDestination(navController, mainActivity)(it) }
        destination("aboutus", AboutUsDestination(navController, mainActivity, 0))
        destination("terms", TermsDestination(navController, mainActivity, 0))
        destination("privacy", PrivacyDestination(navController, mainActivity, 0))
        destination("calendar", CalendarDestination(mainActivity, navController, 0))
    }
}
