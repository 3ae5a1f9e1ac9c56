package com.selriren.darbybible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.R
import com.selriren.darbybible.getNonScaledSp

/** The menu: an entry for every screen of the app. */
fun menuscreen(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    (@Composable {
        Page("Menu", mainActivity) {
            val prayers = items(mainActivity, "prayers").mapIndexed { i, prayer -> prayer.getString("title") to "miracle/$i" }
            (listOf("Wallpapers" to "wallpapercategory", "Videos" to "videocategory", "Favourites" to "favourite/0",
                "Calendar" to "calendar") + prayers + listOf("Subscription" to "subscription",
                "Feedback" to "feedback/MenuScreen", "About us" to "aboutus", "Terms and conditions" to "terms",
                "Privacy policy" to "privacy")).forEach { (title, route) ->
                Text(title, Modifier.fillMaxWidth().clickable { navController.navigate(route) }.padding(16.dp))
            }
        }
    } as (Composer, Int) -> Unit)(composer, changed)

/** The title and text of miracle prayer [value]. */
@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, value: String) {
    val prayer = items(mainActivity, "prayers")[value.toInt()]
    Page(prayer.getString("title"), mainActivity) {
        Text(prayer.getString("text"), Modifier.padding(16.dp), fontSize = getNonScaledSp(utils.font))
    }
}

/** Feedback: Send starts an e-mail whose subject names the screen it came from. */
@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) {
    var text by remember { mutableStateOf("") }
    Page("Feedback", mainActivity) {
        TextField(text, { text = it }, Modifier.padding(16.dp), label = { Text("Your feedback") })
        Button({
            mainActivity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mainActivity.getString(R.string.feedback_mail)))
                .putExtra(Intent.EXTRA_SUBJECT, "Feedback on $screenName").putExtra(Intent.EXTRA_TEXT, text))
        }) { Text("Send") }
    }
}

private fun TextPage(title: String, text: Int, mainActivity: MainActivity, composer: Composer, changed: Int) =
    (@Composable {
        Page(title, mainActivity) { Text(mainActivity.getString(text), Modifier.padding(16.dp)) }
    } as (Composer, Int) -> Unit)(composer, changed)

fun AboutUs(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    TextPage("About us", R.string.about_us, mainActivity, composer, changed)

fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    TextPage("Terms and conditions", R.string.terms, mainActivity, composer, changed)

fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    TextPage("Privacy policy", R.string.privacy, mainActivity, composer, changed)
