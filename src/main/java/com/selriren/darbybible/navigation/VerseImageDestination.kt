/*
 * Supplies the "verseimage" route with four path arguments: it tags the back condition
 * "quotesImagecategory" and hands index, booknum, chapternum and the last segment to verseimage as
 * nullable strings, with the Composer and flags from dirty.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.utils
import com.selriren.darbybible.view.verseeditor.verseimage

/**
 * Destination content for verseimage, taking four nullable route arguments.
 */
internal class VerseImageDestination(private val mainActivity: MainActivity,
                                   private val navController: NavHostController,
                                   private val dirty: Int
): Function3<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * With dirty 0 from SetUpNavigation, the flags come to 0x40.
     */
    override fun invoke(it: NavBackStackEntry, composer: Composer, changed: Int) {
        utils.setScreenBackCondition("quotesImagecategory")
        // Missing keys pass null on, unlike the template-based destinations; only an absent
        // arguments bundle throws.
        val index: String? = it.arguments!!.getString("index")
        //getString gets arguments of "index" string
        val booknum: String? = it.arguments!!.getString("booknum")
        val chapternum: String? = it.arguments!!.getString("chapternum")
        // Content's editVerse fills this BibleViewModels segment with the verse text, index with
        // 0, and booknum and chapternum with the verse's book and chapter.
        val verse: String? = it.arguments!!.getString("BibleViewModels")
        // Same shift as the calendar: dirty 0x38 gives 0x40 or 0x6, so 0x46.
        verseimage(
            mainActivity, navController, index, booknum, chapternum, verse, composer, 0x40 or ((dirty shr 3) and 0xe)
        )
    }
}
