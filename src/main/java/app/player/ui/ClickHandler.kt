/*
 * Handles clicks on the player controls, running one of six branches picked by the clickType fixed
 * at construction. These branches toggle the root view between full and wrapped height, open a
 * popup list, flip the overlay, toggle play and pause, or forward to the owner's fullscreen or
 * settings listener. Every branch reads or changes state held on the shared PlayerControlsView
 * owner, so handlers built with different types all act on one view.
 */
package app.player.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fg.h_2

/**
 * Click listener for the player controls; [clickType] selects the action.
 */
class ClickHandler(
    private val owner: PlayerControlsView,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> { // Toggle Fullscreen
                val wasFullscreen = owner.isFullscreen
                val isFullscreen = !wasFullscreen
                owner.isFullscreen = isFullscreen

                val rootView = owner.rootView
                val layoutParams = rootView.layoutParams

                if (isFullscreen) {
                    layoutParams.width = -1 // MATCH_PARENT
                    layoutParams.height = -1
                } else if (wasFullscreen) {
                    layoutParams.width = -1
                    layoutParams.height = -2 // WRAP_CONTENT
                }

                // Assigning the params back makes the view request a new layout; changing the
                // fields alone would not resize it.
                rootView.layoutParams = layoutParams
            }
            1 -> { // Show the menu popup
                val menu = owner.menu
                val anchor = owner.anchorView
                
                val context = menu.c as Context
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val popupView = inflater.inflate(R.layout.playback_rate_popup_layout, null)
                
                val width = -2
                val height = -2
                
                val recyclerView = popupView.findViewById<RecyclerView>(R.id.playback_rate_list)
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) // Vertical
                val items = menu.d as ArrayList<*>
                recyclerView.adapter = Yf.c_2(context, items)
                recyclerView.setHasFixedSize(true)
                
                val popupWindow = PopupWindow(popupView, width, height)
                popupWindow.contentView = popupView
                // Being focusable lets the popup take key input such as back.
                popupWindow.isFocusable = true
                popupWindow.width = -2
                popupWindow.height = -2
                
                val resources = context.resources
                // The offset is the negated yt_24dp pixel size times twelve; for example, 24 px
                // gives -288, which moves the popup left and up from the anchor.
                val offset = -resources.getDimensionPixelSize(R.dimen.yt_24dp) * 12
                popupWindow.showAsDropDown(anchor, offset, offset)
                
                // The popup is still shown when the list is empty; the empty case is only logged.
                if (items.isEmpty()) {
                    Log.e(Yf.a_2::class.java.name, "The menu is empty")
                }
            }
            2 -> {
                val overlay = owner.overlay
                val isHidden = overlay.e
                overlay.k(if (isHidden) 0.0f else 1.0f)
            }
            3 -> { // Play/Pause Toggle
                // isPlaying is updated by PlayerStateListener from reported player states, so this
                // branch follows the last state the player reported.
                if (owner.isPlaying) {
                    (owner.player as h_2).d()
                } else {
                    val helper = owner.player as h_2
                    helper.c(helper.a, "playVideo", arrayOf())
                }
            }
            4 -> { // Fullscreen button
                // The source view passed to the fullscreen listener is the owner's fullscreen
                // button, not the view that was clicked.
                owner.fullscreenListener.onClick(owner.fullscreenButton)
            }
            else -> {
                // Any clickType outside 0 to 4 lands here and forwards the click to
                // settingsListener, with anchorView as the source.
                owner.settingsListener.onClick(owner.anchorView)
            }
        }
    }
}
