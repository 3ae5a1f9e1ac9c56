/*
 * Verse editor that shows one verse over every image of the selected quote category, with one
 * button per category to switch between them. Route arguments arrive as nullable strings: index
 * picks the category, booknum finds the book name, and chapternum and verse are shown as given.
 * Tapping an image opens singleimage with that image, the verse and a "Book chapter" reference.
 */
package com.selriren.darbybible.view.verseeditor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.Page
import com.selriren.darbybible.view.Picture
import com.selriren.darbybible.view.go
import com.selriren.darbybible.view.items
import com.selriren.darbybible.view.strings

/**
 * The verse editor: [verse] of book [booknum], chapter [chapternum], over each
 * image of quote category [index]; tapping an image opens it alone.
 */
fun verseimage(mainActivity: MainActivity, navController: NavHostController, index: String?, booknum: String?,
               chapternum: String?, verse: String?, composer: Composer, changed: Int) =
    (@Composable {
        // The book name comes from the first verse whose "book" equals booknum, and first throws
        // NoSuchElementException when no verse matches.
        val book = items(mainActivity, "verses").first { it.getString("book") == booknum }.getString("name")
        val categories = items(mainActivity, "quotes")
        Page("$book $chapternum", mainActivity) {
            Row {
                // Each category button navigates to this same screen with its own index and
                // unchanged book, chapter and verse, which is how the category switches.
                categories.forEachIndexed { i, category ->
                    TextButton({ navController.go("verseimage", i, booknum, chapternum, verse) }) { Text(category.getString("name")) }
                }
            }
            // index must be present and numeric: !! throws on null, toInt() throws on non-numeric
            // text, and the list lookup throws outside the categories.
            categories[index!!.toInt()].getJSONArray("images").strings().forEach { image ->
                Picture(image, "$verse", Modifier.clickable {
                    // The third argument becomes singleimage's id, which is used as its page title
                    // and as the second line of shared text.
                    navController.go("singleimage", image, verse, "$book $chapternum")
                })
            }
        }
    } as (Composer, Int) -> Unit)(composer, changed)
