/*
 * Robolectric UI tests that drive MainActivity through the Compose test rule by tapping visible
 * labels and pressing Back. They then assert on on-screen text, on intents the activity started,
 * or on files written. The helpers tap, back, shown and started hide the clock, matching and idle
 * handling, so each test reads as a walk through screens.
 */
package com.selriren.darbybible

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.selriren.darbybible.view.image.SingleImageSheetStateConfirm
import com.selriren.darbybible.view.utils
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The clock is advanced 3000 ms before every click, which carries the first tap past the
     * splash screen. The matcher groups as (substring text and clickable) or content description.
     * onFirst picks the earliest match and fails if there is none.
     */
    private fun tap(vararg labels: String) = labels.forEach {
        rule.mainClock.advanceTimeBy(3000)
        rule.onAllNodes(hasText(it, true) and hasClickAction() or hasContentDescription(it)).onFirst().performClick()
        rule.waitForIdle()
    }

    /**
     * Waiting for idle after each press lets the next press act on the settled screen.
     */
    private fun back(times: Int = 1) = repeat(times) {
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForIdle()
    }

    /**
     * Substring match that only counts nodes and never asserts, so it can be used inside boolean
     * conditions.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text, true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Returns the next intent the activity started and consumes it.
     */
    private fun started() = shadowOf(rule.activity).nextStartedActivity

    @Test
    fun splashGoesHomeWhereBackAsksBeforeClosing() {
        // With auto-advance off, the clock is frozen, so at 100 ms the splash is still showing and
        // the home screen is not.
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeBy(100)
        assertTrue(shown("Darby Bible") && !shown("Verse of the day"))
        rule.mainClock.autoAdvance = true
        rule.mainClock.advanceTimeBy(3000)
        assertTrue(shown("Verse of the day"))
        back()
        assertTrue(shown("Close the app?"))
        tap("Dismiss")
        // Dismiss must both close the dialog and leave the activity running.
        assertFalse(shown("Close the app?") || rule.activity.isFinishing)
    }

    @Test
    fun menuOpensEveryScreenAndBackReturns() {
        tap("Menu")
        // Each menu entry is paired with a substring its screen must show. "Calendar" only needs
        // some text containing "1".
        listOf("Prayer for healing" to "healer of body", "About us" to "translation", "Terms and conditions" to "public domain",
            "Privacy policy" to "no personal data", "Calendar" to "1", "Videos" to "Worship", "Favourites" to "Nothing saved")
            .forEach { (entry, text) ->
                tap(entry)
                assertTrue(entry, shown(text))
                back()
                // Seeing "Privacy policy" again confirms that Back returned to the menu.
                assertTrue(shown("Privacy policy"))
            }
        back()
        assertTrue(shown("Verse of the day"))
    }

    @Test
    fun textSizeChangesOnUpdateOnly() {
        val before = utils.font
        // Chooses a size that always differs from the current one, so the checks below can tell
        // the two outcomes apart.
        val other = if (before == 24) 14 else 24
        tap("Text size", "Aa $other", "Dismiss")
        assertEquals(before, utils.font)
        tap("Text size", "Aa $other", "Update")
        assertEquals(other, utils.font)
    }

    @Test
    fun bannerStaysOpenUntilClose() {
        tap("Premium")
        // Clicks outside the banner, which must not close it.
        rule.onRoot().performTouchInput { click(topCenter) }
        rule.onNodeWithText("Close").assertIsDisplayed()
        tap("Close")
        rule.onNodeWithText("Close").assertIsNotDisplayed()
    }

    @Test
    fun searchFindsVersesAndOpensTheEditor() {
        tap("Search")
        rule.onNode(hasSetTextAction()).performTextInput("xyzzy")
        tap("Search")
        assertTrue(shown("No verse holds"))
        // The upper-case query must still find the lower-case verse.
        rule.onNode(hasSetTextAction()).performTextReplacement("SHEPHERD")
        tap("Search")
        tap("Jehovah is my shepherd; I shall not want. (Psalms 23:1)")
        assertTrue(shown("Psalms 23") && shown("Sunrise"))
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun quoteImageSharesAndIsSavedToFavourites() {
        tap("Verse", "Sea", "quote3", "Save or share", "Share")
        // The started intent is a chooser, and the actual send intent is carried in its
        // EXTRA_INTENT.
        val share = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Jehovah is my shepherd"))
        // The image sheet must refuse to settle half-expanded.
        assertFalse(SingleImageSheetStateConfirm(ModalBottomSheetValue.HalfExpanded))
        tap("Favourite")
        back(3)
        tap("Favourites", "quote3", "Remove")
        assertTrue(shown("Nothing saved yet"))
    }

    @Test
    fun wallpaperDownloadsAndBackWalksUp() {
        tap("Wallpapers", "Cross", "wall4", "Download", "Favourite")
        assertTrue(File(rule.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "wall4.png").length() > 0)
        // Two presses go from the image to the category and then to the category list, which shows
        // "Nature".
        back(2)
        assertTrue(shown("Nature"))
        back()
        tap("Favourites", "Wallpapers", "wall4")
        assertTrue(shown("Favourite wallpaper"))
        tap("Remove")
        assertTrue(shown("Nothing saved yet"))
    }

    @Test
    fun videoPlaysAndIsSavedToFavourites() {
        tap("Videos", "Sermons")
        tap("The good shepherd")
        // Flattens the view tree to its leaf views. single() fails unless exactly one VideoView
        // exists.
        fun View.videos(): List<View> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).videos() } else listOf(this)
        val player = shadowOf(rule.activity.window.decorView.videos().filterIsInstance<VideoView>().single())
        assertEquals("android.resource://com.selriren.darbybible/raw/clip", player.videoURIString)
        assertEquals(ShadowVideoView.START, player.currentVideoState)
        tap("Favourite")
        back(3)
        tap("Favourites", "Videos", "thumb2")
        back()
        tap("The good shepherd", "Play")
        assertTrue(shown("Sermons"))
        back()
        tap("Remove")
        assertTrue(shown("Nothing saved yet"))
    }

    @Test
    fun calendarDayShowsItsVerseAndBackClosesItFirst() {
        tap("Menu", "Calendar", "${Calendar.getInstance().get(Calendar.DAY_OF_MONTH)}")
        assertTrue(shown("Jehovah is my shepherd"))
        back()
        // The first Back closes only the day's verse, while the month view stays.
        assertFalse(shown("Jehovah is my shepherd"))
        assertTrue(shown(Calendar.getInstance().getDisplayName(Calendar.MONTH, Calendar.LONG, java.util.Locale.getDefault())!!))
    }

    @Test
    fun feedbackSendsAnEmailNamingTheScreen() {
        tap("Menu", "Feedback")
        rule.onNode(hasSetTextAction()).performTextInput("Lovely")
        tap("Send")
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // The subject names the route the feedback was sent from.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains("MenuScreen"))
        assertEquals("Lovely", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun subscribeLeavesThePlanNotBought() {
        tap("Menu", "Subscription", "Subscribe")
        assertTrue(shown("Billing is unavailable: the plan is not bought."))
    }
}
