/*
 * Serves as a transition spec for animated content: every change cross-fades, with new content
 * fading in while old content fades out, whatever the scope's states are.
 */
package com.galrifen.android.mytree.presentation.howto

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

class HowToContentTransition : Function1<AnimatedContentTransitionScope<*>, ContentTransform> {

    override fun invoke(transition: AnimatedContentTransitionScope<*>): ContentTransform {
        return fadeIn() togetherWith fadeOut()
    }
}
