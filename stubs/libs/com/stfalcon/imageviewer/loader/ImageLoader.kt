// Stand-in for StfalconImageViewer's image loader interface (the library isn't served here): the
// viewer hands each ImageView it shows to loadImage with the image to put in it.
package com.stfalcon.imageviewer.loader

import android.widget.ImageView

fun interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}
