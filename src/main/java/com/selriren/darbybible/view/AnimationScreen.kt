package com.selriren.darbybible.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.R
import kotlinx.coroutines.delay

/** The splash: the app's name fades in, then Home replaces it. */
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    (@Composable {
        val alpha = remember { Animatable(0f) }
        LaunchedEffect(Unit) {
            alpha.animateTo(1f, tween(1000))
            delay(500)
            navController.navigate("Home") { popUpTo("SplashScreen") { inclusive = true } }
        }
        Box(Modifier.fillMaxSize().background(MaterialTheme.colors.primary), Alignment.Center) {
            Text(mainActivity.getString(R.string.app_name), Modifier.alpha(alpha.value), Color.White, 32.sp)
        }
    } as (Composer, Int) -> Unit)(composer, changed)
