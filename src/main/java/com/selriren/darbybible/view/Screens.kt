/*
 * Builds the app's main screens: Home, the menu, prayer detail, feedback, three static text pages,
 * the splash, the month calendar and the subscription page. Content comes from items(mainActivity,
 * kind) and verseOf, and screens move between each other by route strings on the
 * NavHostController. Several screens take an explicit Composer and changed flags, cast a
 * @Composable lambda to (Composer, Int) -> Unit and run it against them, so callers must supply
 * the current composer. Shared state is utils.font, which Home's text-size dialog writes and
 * several screens read, and the top-level calendarDayOpen flag, which the calendar's day dialog
 * follows.
 */
package com.selriren.darbybible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.R
import com.selriren.darbybible.getNonScaledSp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.delay

/** Home: the verse of the day and the ways into the app. */
@Composable
fun Home(navController: NavHostController, mainActivity: MainActivity) {
    // Runs on every composition of Home and records "HomeScreen" as the current back condition in
    // utils; each destination writes its own value the same way.
    utils.setScreenBackCondition("HomeScreen")
    // Day of year runs from 1 to 365 or 366 and is read again on each composition, so the verse
    // changes after midnight only once Home recomposes.
    val verse = verseOf(mainActivity, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
    // Declared outside BannerBottomSheet so that the Text size button inside the sheet's content
    // and the dialog drawn after the sheet share the same flag.
    var sizeDialog by remember { mutableStateOf(false) }
    // BannerBottomSheet hands its content an openBanner callback, and the Premium button below
    // uses it directly as its onClick.
    BannerBottomSheet(navController) { openBanner ->
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.app_name), fontSize = utils.fontsizefortopbar.sp) },
                    navigationIcon = { NoNavigationIcon() },
                    actions = { IconButton({ navController.navigate("menu") }) { Icon(Icons.Default.Menu, "Menu", tint = Color.White) } })
            },
            bottomBar = { NoBottomBar() },
            floatingActionButton = { NoFloatingActionButton() }
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                Text("Verse of the day", style = MaterialTheme.typography.h6)
                // utils.font is mutableStateOf, so confirming a new size in the dialog recomposes
                // this verse text at the new size.
                Text(verse.getString("text"), fontSize = getNonScaledSp(utils.font))
                Text(reference(verse))
                Row {
                    // VerseIcon, SearchIcon and PlayIcon are objects with an operator invoke, so
                    // writing VerseIcon() calls that invoke inside the button's row.
                    Button({ navController.editVerse(verse) }) { VerseIcon(); Text("Verse") }
                    Button({ navController.navigate("search") }) { SearchIcon(); Text("Search") }
                    Button({ navController.navigate("videocategory") }) { PlayIcon(); Text("Videos") }
                }
                Button({ navController.navigate("wallpapercategory") }) { Text("Wallpapers") }
                // The trailing 0 becomes favouriteScreen's starting tab, which is Quotes.
                Button({ navController.navigate("favourite/0") }) { Text("Favourites") }
                Button({ sizeDialog = true }) { Text("Text size") }
                Button(openBanner) { Text("Premium") }
            }
        }
    }
    // The dialog is composed only while sizeDialog is true, and both buttons and the outside-tap
    // callback set it back to false.
    if (sizeDialog) {
        // Remembered only while the dialog is in composition, so each opening starts from the
        // current utils.font and Dismiss discards whatever was picked.
        var chosen by remember { mutableStateOf(utils.font) }
        AlertDialog(
            { sizeDialog = false },
            title = { NoDialogTitle() },
            text = {
                Column {
                    // Each option is previewed at its own size. For example, tapping the 20 row
                    // sets chosen to 20 and moves the check there, while utils.font keeps 16 until
                    // Update copies chosen into it.
                    listOf(14, 16, 20, 24).forEach { size ->
                        Row(Modifier.clickable { chosen = size }.padding(8.dp)) {
                            Text("Aa $size", Modifier.width(120.dp), fontSize = getNonScaledSp(size))
                            // The check appears only on the row equal to chosen. If utils.font
                            // holds a value outside the list, such as 18, no row is checked until
                            // the user taps one.
                            if (size == chosen) CheckIcon()
                        }
                    }
                }
            },
            confirmButton = { Button({ utils.font = chosen; sizeDialog = false }) { with(UpdateLabel) { invoke() } } },
            dismissButton = { Button({ sizeDialog = false }) { with(DismissLabel) { invoke() } } },
            backgroundColor = Color.DarkGray,
            contentColor = Color.White)
    }
}

/** The menu: an entry for every screen of the app. */
fun menuscreen(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    (@Composable {
        // Menu entries are title-and-route pairs: the fixed entries come first, then one per
        // prayer, then the rest. The order of the combined list is the order on screen.
        Page("Menu", mainActivity) {
            // A prayer's route carries its index in the prayers list, so the third prayer gets
            // "miracle/2", which MiraclePrayersDetailed turns back into an index with toInt().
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
    // value must be a numeric index into the prayers list. A non-numeric value makes toInt() throw
    // NumberFormatException, and an index outside the list also throws.
    val prayer = items(mainActivity, "prayers")[value.toInt()]
    Page(prayer.getString("title"), mainActivity) {
        Text(prayer.getString("text"), Modifier.padding(16.dp), fontSize = getNonScaledSp(utils.font))
    }
}

/** Feedback: Send starts an e-mail whose subject names the screen it came from. */
@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) {
    // Kept with remember, not rememberSaveable, so the draft survives recomposition but starts
    // empty again when the screen is recreated.
    var text by remember { mutableStateOf("") }
    Page("Feedback", mainActivity) {
        TextField(text, { text = it }, Modifier.padding(16.dp), label = { Text("Your feedback") })
        Button({
            // ACTION_SENDTO with a mailto: URI offers only apps that handle mail addresses, and
            // the address comes from R.string.feedback_mail. The route "feedback/MenuScreen", for
            // example, gives the subject "Feedback on MenuScreen".
            mainActivity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mainActivity.getString(R.string.feedback_mail)))
                .putExtra(Intent.EXTRA_SUBJECT, "Feedback on $screenName").putExtra(Intent.EXTRA_TEXT, text))
        }) { Text("Send") }
    }
}

/**
 * Shared body of About us, Terms and Privacy: a Page titled title that shows the string resource
 * text. composer and changed are passed on unchanged to the lambda.
 */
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

/** The splash: the app's name fades in, then Home replaces it. */
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    (@Composable {
        // Starts fully transparent and is remembered, so recompositions during the fade keep the
        // same Animatable instead of restarting from 0.
        val alpha = remember { Animatable(0f) }
        // The Unit key runs this effect once each time the splash enters composition: a 1000 ms
        // fade, a 500 ms pause, then navigation, so Home appears after about 1.5 s.
        LaunchedEffect(Unit) {
            alpha.animateTo(1f, tween(1000))
            delay(500)
            // popUpTo with inclusive removes the SplashScreen entry and everything above it from
            // the back stack, so Back from Home does not show the splash again.
            navController.navigate("Home") { popUpTo("SplashScreen") { inclusive = true } }
        }
        Box(Modifier.fillMaxSize().background(MaterialTheme.colors.primary), Alignment.Center) {
            // The arguments are text, modifier, color and font size in that order. alpha.value is
            // read during composition, so each animation frame recomposes this Text.
            Text(mainActivity.getString(R.string.app_name), Modifier.alpha(alpha.value), Color.White, 32.sp)
        }
    } as (Composer, Int) -> Unit)(composer, changed)

/** True while the calendar's day dialog is open: Back then closes it first. */
var calendarDayOpen by mutableStateOf(false)
    /**
     * Top-level private set: only code in this file can assign the flag, and others go through
     * setCalenderAppinfocall.
     */
    private set

/**
 * The public way to open or close the calendar's day dialog. The calendar's taps and its dialog
 * buttons call it, and other code can close the dialog through it as well.
 */
fun setCalenderAppinfocall(open: Boolean) {
    calendarDayOpen = open
}

/** The days of the current month; a day opens a dialog with that day's verse. */
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    (@Composable {
        // One remembered Calendar per composition of the screen. The month title and the dialog
        // both read it, and the dialog's set call changes its day in place.
        val calendar = remember { Calendar.getInstance() }
        var day by remember { mutableStateOf(1) }
        // The title is the full month name and the four-digit year of the remembered calendar,
        // formatted in the default locale.
        Page(SimpleDateFormat("MMMM yyyy").format(calendar.time), mainActivity) {
            (1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)).chunked(7).forEach { week ->
                Row {
                    // Rows come from chunked(7) over 1 up to the last day, so they begin at day 1
                    // rather than on a weekday. A 31-day month gives rows of 7, 7, 7, 7 and 3.
                    week.forEach { d ->
                        Text("$d", Modifier.size(44.dp).clickable { day = d; setCalenderAppinfocall(true) }.padding(12.dp))
                    }
                }
            }
        }
        // The flag is top-level state that outlives this screen, while day is remembered and
        // starts at 1 whenever the screen is recreated.
        if (calendarDayOpen) {
            // Moving the remembered calendar to the tapped day keeps the dialog title's date and
            // the DAY_OF_YEAR passed to verseOf in step. Tapping 10 in February, for example,
            // gives day of year 41.
            calendar.set(Calendar.DAY_OF_MONTH, day)
            val verse = verseOf(mainActivity, calendar.get(Calendar.DAY_OF_YEAR))
            // Both the outside-tap dismissal and Close clear the shared flag, which removes the
            // dialog on the next composition.
            AlertDialog({ setCalenderAppinfocall(false) },
                title = { Text(DateFormat.getDateInstance().format(calendar.time)) },
                text = { Text("${verse.getString("text")}\n${reference(verse)}") },
                confirmButton = { Button({ setCalenderAppinfocall(false) }) { Text("Close") } })
        }
    } as (Composer, Int) -> Unit)(composer, changed)

/** The plan and Subscribe, through Google Play Billing. */
@Composable
fun subscription(mainActivity: MainActivity) {
    // Every visit starts at not bought. Only the purchases listener below changes this text to
    // bought; setup failure and disconnection set the unavailable message instead.
    var status by remember { mutableStateOf("The plan is not bought.") }
    Page("Subscription", mainActivity) {
        Text("Premium, monthly: no ads.", Modifier.padding(16.dp))
        Text(status, Modifier.padding(16.dp))
        Button({
            // Each tap builds a new BillingClient. Its listener receives purchase updates from the
            // flow launched below and counts only purchases in the PURCHASED state, so pending
            // ones leave the status as it was.
            val client = BillingClient.newBuilder(mainActivity).enablePendingPurchases().setListener { _, purchases ->
                if (purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true) status = "The plan is bought."
            }.build()
            // The connection is asynchronous, so the product query and the purchase flow run only
            // from its setup callback.
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // When the response code is not OK, the status shows billing as unavailable
                    // and no product query is made.
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                        status = "Billing is unavailable: the plan is not bought."
                        return
                    }
                    // Queries the subscription product with id "premium" from Google Play; the
                    // type SUBS is what gives the result its subscription offers.
                    val product = QueryProductDetailsParams.Product.newBuilder().setProductId("premium")
                        .setProductType(BillingClient.ProductType.SUBS).build()
                    // The query's result code is ignored. An empty product list ends the callback
                    // quietly and leaves the status unchanged.
                    client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { _, details ->
                        val plan = details.firstOrNull() ?: return@queryProductDetailsAsync
                        // Subscription purchases need an offer token, and the first offer's token
                        // is used. A product without offers returns here and starts no purchase.
                        val offer = plan.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return@queryProductDetailsAsync
                        // Opens Google Play's purchase UI over mainActivity; the outcome comes
                        // back through the listener given to the client builder.
                        client.launchBillingFlow(mainActivity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(plan).setOfferToken(offer).build())).build())
                    }
                }

                // Also sets the unavailable message when the connection drops after a successful
                // setup.
                override fun onBillingServiceDisconnected() {
                    status = "Billing is unavailable: the plan is not bought."
                }
            })
        }) { Text("Subscribe") }
    }
}
