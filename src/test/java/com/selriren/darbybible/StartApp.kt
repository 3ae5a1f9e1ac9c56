/*
 * Runs the app headlessly as a scripted walk instead of an assertion test. The walk waits out the
 * splash, clicks each label from the taps property in order and dumps every visible text. It can
 * also render the decor view to a PNG file.
 */
package com.selriren.darbybible

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The app's start here: launches MainActivity under Robolectric, taps the labels of -Dtaps
 * (comma-separated; "Back" presses Back) one after another, prints the texts on screen, and
 * writes a PNG screenshot to -Dscreenshot (needs -Drobolectric.graphicsMode=NATIVE, Linux x86).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // 3000 ms carries the walk past the splash screen before the first tap.
        rule.mainClock.advanceTimeBy(3000)
        // Blank entries are dropped, so an empty or missing property means no taps. The label
        // "Back" is reserved for the Back press.
        System.getProperty("taps", "").split(",").filter { it.isNotBlank() }.forEach { label ->
            if (label == "Back") rule.activity.onBackPressedDispatcher.onBackPressed()
            else rule.onAllNodes(hasText(label, true) and hasClickAction() or hasContentDescription(label)).onFirst().performClick()
            // Each step advances the clock 1000 ms so animations and navigation settle before the
            // next step.
            rule.mainClock.advanceTimeBy(1000)
        }
        val texts = SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)
        // The unmerged tree is used so each text node prints on its own line. A node with several
        // texts prints them comma-joined.
        rule.onAllNodes(texts, true).fetchSemanticsNodes().forEach { println("text: " + it.config[SemanticsProperties.Text].joinToString()) }
        // The screenshot is taken only when the property is set.
        System.getProperty("screenshot")?.let { path ->
            val view = rule.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // PNG is lossless, so the quality value 100 has no effect on the output.
            File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
