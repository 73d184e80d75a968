/*
 * Reacts to player callbacks in one of two modes chosen by type. With type 0 the target is a
 * PlayerControlsView. In that mode each new video id installs a fresh click listener on its click
 * surface, and each state change updates isPlaying, the play icon, spinner, background and bars.
 * With any other type the target is an h_2: a PLAYING state makes it call d() and remove this
 * listener from c, and video ids go to the superclass.
 */
package app.player.ui

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import fg.h_2

class PlayerStateListener(
    private val target: Any,
    private val type: Int
) : cg.a_2() {

    override fun g(youTubePlayer: bg.a_2, videoId: String) {
        when (type) {
            0 -> {
                val owner = target as PlayerControlsView
                // The listener is rebuilt for each video id, so clicks carry the id of the current
                // video.
                owner.clickSurface.setOnClickListener(VideoClickListener(videoId, owner, this))
            }
            else -> super.g(youTubePlayer, videoId)
        }
    }

    override fun j(youTubePlayer: bg.a_2, state: PlayerState) {
        when (type) {
            0 -> {
                val owner = target as PlayerControlsView
                
                // Track whether the player is playing
                when (state) {
                    // Only PLAYING, PAUSED and ENDED change isPlaying; other states keep the
                    // previous value, so buffering during playback still counts as playing.
                    PlayerState.PLAYING -> owner.isPlaying = true
                    PlayerState.PAUSED  -> owner.isPlaying = false
                    PlayerState.ENDED   -> owner.isPlaying = false
                    else -> {}
                }

                // Show the play icon unless playing
                owner.setPlayIconVisible(!owner.isPlaying)

                val playing = PlayerState.PLAYING
                val paused = PlayerState.PAUSED
                val cued = PlayerState.VIDEO_CUED
                val bkg = owner.controlsBackground
                val centerIconView = owner.centerIcon
                val progress = owner.loadingView

                // In these settled states the icon is set again from state == PLAYING, overriding
                // the earlier !isPlaying call; for example, PAUSED first shows the icon and then
                // ends with it hidden.
                if (state == playing || state == paused || state == cued) {
                    bkg.setBackgroundColor(bkg.context.getColor(android.R.color.transparent))
                    progress.visibility = View.GONE // Hide loading spinner
                    
                    if (owner.showIcon) {
                        centerIconView.visibility = View.VISIBLE
                    }
                    
                    owner.setPlayIconVisible(state == playing)
                } else {
                    // Handle the other states
                    owner.setPlayIconVisible(false)

                    // BUFFERING shows the spinner and hides both bars; the center icon becomes
                    // INVISIBLE, so it keeps its layout space.
                    if (state == PlayerState.BUFFERING) {
                        progress.visibility = View.VISIBLE
                        bkg.setBackgroundColor(bkg.context.getColor(android.R.color.transparent))
                        if (owner.showIcon) {
                            centerIconView.visibility = View.INVISIBLE
                        }
                        owner.topBar.visibility = View.GONE
                        owner.bottomBar.visibility = View.GONE
                    }

                    // UNSTARTED hides the spinner and restores the center icon but leaves the bars
                    // as they are; other states such as ENDED only hide the play icon.
                    if (state == PlayerState.UNSTARTED) {
                        progress.visibility = View.GONE
                        if (owner.showIcon) {
                            centerIconView.visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> {
                // For any type other than 0, the target must be an h_2, or this cast throws
                // ClassCastException.
                val helper = target as h_2
                if (state == PlayerState.PLAYING) {
                    helper.d()
                    // The listener is removed only on PLAYING; every other state leaves it
                    // registered.
                    helper.c.remove(this)
                }
            }
        }
    }
}
