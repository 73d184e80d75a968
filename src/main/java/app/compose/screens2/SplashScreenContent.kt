/*
 * Draws the splash screen as a full-size box holding a maintenance image and a centered logo, each
 * faded by its own animated alpha. Maintenance fades in or out over 600 ms. The logo's fade lasts
 * 1500 ms unless maintenance is shown, when it takes 600 ms. Its finished listener hands the final
 * alpha to the caller.
 */
package app.compose.screens2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.home.ui.HomeScreens

@Composable
fun SplashScreenContent(
    shouldShowMaintenance: Boolean,
    shouldShowLogo: Boolean,
    onLogoAnimationFinish: (Float) -> Unit,
) {
    val maintenanceAlpha by animateFloatAsState(
        targetValue = if (shouldShowMaintenance) 1f else 0f,
        animationSpec = tween(600),
        label = "Animated alpha value of splash maintenance content"
    )

    // The logo stays hidden while the maintenance content is shown
    val logoAlpha by animateFloatAsState(
        targetValue = if (shouldShowLogo && !shouldShowMaintenance) 1f else 0f,
        animationSpec = tween(if (shouldShowMaintenance.not()) 1500 else 600),
        finishedListener = onLogoAnimationFinish,
        label = "Animated alpha value of splash logo"
    )

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The animated maintenance alpha goes into HomeScreens.scaleModifier together with a
        // full-size modifier, and 0L is passed as the second argument.
        MaintenanceImage(
            HomeScreens
                .scaleModifier(
                    Modifier.fillMaxSize(),
                    maintenanceAlpha,
                ),
            0L,
        )
        // Declared after the image, so the logo draws above it inside the Box.
        SplashLogo(Modifier.align(Alignment.Center), logoAlpha)
    }
}
