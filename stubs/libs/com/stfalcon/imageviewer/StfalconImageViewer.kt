// Stand-in for StfalconImageViewer, which no registry here serves: the members the app calls
// (Builder with images and loader, withOverlayView, allowSwipeToDismiss, build, show, close). It
// shows the first image full screen in a dialog, loaded by the given loader, with the overlay view
// on top; when swipe to dismiss is allowed, a tap on the image closes it.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader

class StfalconImageViewer<T> private constructor(private val builder: Builder<T>) {

    private val dialog = Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            builder.images.firstOrNull()?.let { builder.imageLoader.loadImage(this, it) }
            if (builder.swipeToDismiss) setOnClickListener { close() }
        }
        val root = FrameLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            addView(imageView, FrameLayout.LayoutParams(MATCH, MATCH))
            builder.overlayView?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                addView(it, FrameLayout.LayoutParams(MATCH, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
        setContentView(root)
    }

    fun show() {
        dialog.show()
    }

    fun close() {
        dialog.dismiss()
    }

    class Builder<T>(
        internal val context: Context,
        internal val images: List<T>,
        internal val imageLoader: ImageLoader<T>,
    ) {
        internal var overlayView: View? = null
        internal var swipeToDismiss = true

        fun withOverlayView(view: View?): Builder<T> = apply { overlayView = view }

        fun allowSwipeToDismiss(value: Boolean): Builder<T> = apply { swipeToDismiss = value }

        fun build(): StfalconImageViewer<T> = StfalconImageViewer(this)
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
