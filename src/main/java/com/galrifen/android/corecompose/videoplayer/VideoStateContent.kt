/*
 * Picks full-screen content for a VideoState: LOADING shows FullScreenLoading, ERROR shows
 * FullScreenErrorContent, and any other state draws nothing; scope is unused.
 */
package com.galrifen.android.corecompose.videoplayer

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

object VideoStateContent {
    @Composable
    internal operator fun invoke(
        scope: AnimatedContentScope,
        state: VideoState,
    ) {
        when (state) {
            VideoState.LOADING -> FullScreenLoading()
            VideoState.ERROR -> FullScreenErrorContent()
            else -> {}
        }
    }
}
