/*
 * Responds to layout changes by mode. It either posts deferred work for a carousel, or keeps a
 * chat's suggestion list sized and scrolled to match its new bounds.
 */
package com.norsavex

import android.view.View
import android.view.ViewGroup
import com.google.android.material.carousel.CarouselLayoutManager
import kotlin.math.max
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatFragment

class LayoutChangeHandler(
    val target: Any,
    val mode: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (mode) {
            0 ->
                with(target as CarouselLayoutManager) {
                    // Only an actual change of bounds posts the runnable, so repeated layout
                    // passes with equal bounds queue nothing. Posting runs it after the current
                    // layout pass.
                    if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                        view.post(DeferredRunnable(this, 3))
                    }
                }
            else ->
                with(target as ChatFragment) {
                    // If the loading container is shorter than the new bottom, the list is made to
                    // fill its parent instead of being scrolled.
                    if (binding.loadingContainer.height < bottom) {
                        val p: ViewGroup.LayoutParams? = binding.suggestionList.layoutParams
                        p!!.width = ViewGroup.LayoutParams.MATCH_PARENT
                        p.height = ViewGroup.LayoutParams.MATCH_PARENT
                        binding.suggestionList.layoutParams = p
                    } else {
                        // Scrolls by the distance the bottom moved up. For example, oldBottom 1800
                        // and bottom 1100 give 700, while a bottom that moved down gives 0 and no
                        // scroll.
                        val scrollBy: Int = max(0, oldBottom - bottom)
                        if (scrollBy != 0) {
                            binding.suggestionList.scrollBy(0, scrollBy)
                        }
                    }
                }
        }
    }
}
