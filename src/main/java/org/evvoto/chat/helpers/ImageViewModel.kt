/*
 * Holds the image to display, null for none, plus dismissImage, which observeImage calls before
 * each new image.
 */
package org.evvoto.chat.helpers

import androidx.lifecycle.MutableLiveData
import org.evvoto.chat.entities.ImageData

interface ImageViewModel {
	val imageData: MutableLiveData<ImageData?>

	fun dismissImage()
}
