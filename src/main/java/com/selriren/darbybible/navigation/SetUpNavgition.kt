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
    NavHost(navController, startDestination = "SplashScreen") {
        fun destination(route: String, content: Function3<NavBackStackEntry, Composer, Int, Unit>) =
            composable(route, content = content as @Composable (NavBackStackEntry) -> Unit)
        destination("SplashScreen", SetUpNavigation1_25(navController, mainActivity, 0))
        composable("Home") { Home(navController, mainActivity) }
        composable("search") { Theme_Five_search(navController, mainActivity) }
        destination("menu", SetUpNavigation1_3(navController, mainActivity, 0))
        composable("miracle/{index}") { `SetUpNavgitionKt$SetUpNavigation$1$2`(mainActivity, navController)(it) }
        destination("verseimage/{index}/{booknum}/{chapternum}/{BibleViewModels}", SetUpNavigation1_31(mainActivity, navController, 0))
        composable("singleimage/{index}/{value}/{id}") { `SetUpNavgitionKt$SetUpNavigation$1$12`(mainActivity, navController)(it) }
        composable("subscription") { `SetUpNavgitionKt$SetUpNavigation$1$13`(mainActivity)(it) }
        composable("favourite/{position}") { `SetUpNavgitionKt$SetUpNavigation$1$14`(navController, mainActivity)(it) }
        destination("favouritequotes/{index}", SetUpNavigation1_23(navController, mainActivity, 0))
        composable("wallpapercategory") { `SetUpNavgitionKt$SetUpNavigation$1$15`(navController, mainActivity)(it) }
        composable("wallpapers/{imagecategoryid}/{imagecategoryname}") { `SetUpNavgitionKt$SetUpNavigation$1$16`(mainActivity, navController)(it) }
        destination("wallpaperdownload/{index}/{value}", SetUpNavigation1_27(mainActivity, navController, 0))
        destination("wallpaperfavourite/{index}", SetUpNavigation1_24(navController, mainActivity, 0))
        composable("videocategory") { `SetUpNavgitionKt$SetUpNavigation$1$17`(navController, mainActivity)(it) }
        composable("video_show/{category_id}/{category_name}") { `SetUpNavgitionKt$SetUpNavigation$1$18`(navController, mainActivity)(it) }
        composable("video_play/{index}/{video_id}/{category_name1}") { `SetUpNavgitionKt$SetUpNavigation$1$19`(navController, mainActivity)(it) }
        composable("favvideo/{videoimage}/{id}") { `SetUpNavgitionKt$SetUpNavigation$1$20`(navController, mainActivity)(it) }
        destination("favouritevideo/{videoimage}/{id}", SetUpNavigation1_26(navController, mainActivity, 0))
        composable("feedback/{screenName}") { `SetUpNavgitionKt$SetUpNavigation$1$21`(navController, mainActivity)(it) }
        destination("aboutus", SetUpNavigation1_22(navController, mainActivity, 0))
        destination("terms", SetUpNavigation1_28(navController, mainActivity, 0))
        destination("privacy", SetUpNavigation1_29(navController, mainActivity, 0))
        destination("calendar", SetUpNavigation1_30(mainActivity, navController, 0))
    }
}
