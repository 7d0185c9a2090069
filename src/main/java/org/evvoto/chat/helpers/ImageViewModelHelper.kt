/*
 * Shows each non-null image posted to imageData in a full-screen viewer while the fragment's view
 * lives. dismissImage() runs first, the image loads fitted to the view, the overlay toolbar's
 * navigation button closes the viewer, and swipe-to-dismiss is off.
 */
package org.evvoto.chat.helpers

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.stfalcon.imageviewer.StfalconImageViewer
import de.evvoto.app.R
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageData
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.ScaleType

fun ImageViewModel.observeImage(fragment: Fragment) {

	imageData.observe(fragment.viewLifecycleOwner) { image ->
		image?.let {
			dismissImage()
			// Declared before building so the toolbar listener can capture it; it is set once
			// build and show return, before any click runs.
			var imageViewer: StfalconImageViewer<ImageData>? = null
			imageViewer = StfalconImageViewer.Builder<ImageData>(ContextThemeWrapper(fragment.requireContext(), R.style.AppTheme), listOf(it)) { imageView, data ->
				with(DefaultImageLoader) { imageView.loadImage(data, ImageLoaderConfig(scaleType = ScaleType.FIT)) }
			}.withOverlayView(fragment.getLayoutInflater().inflate(R.layout.image_overlay, null).apply {
				findViewById<MaterialToolbar>(R.id.navbar_header_container)?.setNavigationOnClickListener { imageViewer?.close() }
			}).allowSwipeToDismiss(false).build().let {
				it.show()
				it
			}
		}
	}
}
