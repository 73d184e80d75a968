/*
 * Two transition specs for AnimatedContent, each fading new content in while old content fades
 * out; they differ only in the fade-out's spec.
 */
package app.ui5

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * The fade-out keeps the library's default spec, so only the fade-in runs on an explicit tween.
 */
val transitionPush: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    fadeIn(animationSpec = tween()) togetherWith
        fadeOut()
}
/**
 * Both halves use a default tween, so they share one duration and easing.
 */
val transitionSwipe: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    fadeIn(animationSpec = tween()) togetherWith
        fadeOut(animationSpec = tween())
}
