package com.selriren.darbybible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.R
import com.selriren.darbybible.getNonScaledSp
import java.util.Calendar

/** Home: the verse of the day and the ways into the app. */
@Composable
fun Home(navController: NavHostController, mainActivity: MainActivity) {
    utils.setScreenBackCondition("HomeScreen")
    val verse = verseOf(mainActivity, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
    var sizeDialog by remember { mutableStateOf(false) }
    BannerBottomSheet(navController) { openBanner ->
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.app_name), fontSize = utils.fontsizefortoppar.sp) },
                    navigationIcon = { HomeLambda11() },
                    actions = { IconButton({ navController.navigate("menu") }) { Icon(Icons.Default.Menu, "Menu", tint = Color.White) } })
            },
            bottomBar = { HomeLambda16() },
            floatingActionButton = { HomeLambda17() }
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                Text("Verse of the day", style = MaterialTheme.typography.h6)
                Text(verse.getString("text"), fontSize = getNonScaledSp(utils.font))
                Text(reference(verse))
                Row {
                    Button({ navController.go("verseimage", 0, verse.getInt("book"), verse.getInt("chapter"), verse.getString("text")) }) { HomeLambda2(); Text("Verse") }
                    Button({ navController.navigate("search") }) { HomeLambda3(); Text("Search") }
                    Button({ navController.navigate("videocategory") }) { HomeLambda4(); Text("Videos") }
                }
                Button({ navController.navigate("wallpapercategory") }) { Text("Wallpapers") }
                Button({ navController.navigate("favourite/0") }) { Text("Favourites") }
                Button({ sizeDialog = true }) { Text("Text size") }
                Button(openBanner) { Text("Premium") }
            }
        }
    }
    if (sizeDialog) {
        var chosen by remember { mutableStateOf(utils.font) }
        AlertDialog(
            { sizeDialog = false },
            title = { HomeLambda15() },
            text = {
                Column {
                    listOf(14, 16, 20, 24).forEach { size ->
                        Row(Modifier.clickable { chosen = size }.padding(8.dp)) {
                            Text("Aa $size", Modifier.width(120.dp), fontSize = getNonScaledSp(size))
                            if (size == chosen) HomeLambda14()
                        }
                    }
                }
            },
            confirmButton = { Button({ utils.font = chosen; sizeDialog = false }) { with(HomeLambda10) { invoke() } } },
            dismissButton = { Button({ sizeDialog = false }) { with(HomeLambda13) { invoke() } } },
            backgroundColor = Color.DarkGray,
            contentColor = Color.White)
    }
}
