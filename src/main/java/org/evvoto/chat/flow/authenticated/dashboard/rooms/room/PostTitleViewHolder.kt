/*
 * Binds a PostItem.Header row. The room image is shown only when the item has one, and the
 * clickable text row is shown only when the item carries text. Edits in the search input are
 * passed back through the item's callback. The only state kept between binds is the last
 * TextWatcher. onRecycled releases the loaded image when the holder is recycled.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.RowRoomHeaderBinding
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.flow.adapters.onTextChange
import org.evvoto.chat.helpers.BaseViewHolder
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.helpers.setInputText
import org.evvoto.chat.helpers.setOnClick

class PostTitleViewHolder(
  listItemView: ViewGroup,
  binder: (
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    attachToRoot: Boolean
  ) -> RowRoomHeaderBinding = RowRoomHeaderBinding::inflate
) : BaseViewHolder<PostItem.Header, RowRoomHeaderBinding>(listItemView, binder) {

  /**
   * The watcher attached on the previous bind; null until the first bind. It is passed back into
   * onTextChange.
   */
  private var textWatcher: TextWatcher? = null

  override fun bind(item: PostItem.Header) {
    binding.textRoomVisibility.setOnClick { item.onUserCountClicked() }

    binding.imageRoom.run {
      isVisible = item.image != null
      with(DefaultImageLoader) {
        loadImage(
          item.image?.run { toDownloadableImageData() },
          ImageLoaderConfig(placeholder = R.drawable.shape_filter)
        )
      }
    }

    binding.textRoomVisibility.run {
      isVisible = item.text != null
      // The small icon follows the same condition as the text, so both appear or hide together.
      binding.minImage.isVisible = item.text != null
      text = item.text?.resolve(binding.root.context)
    }

    binding.inputRoomsSearch.run {
      setInputText(item.searchTerm)
      // Replaces the previously attached watcher so rebinding does not stack listeners
      textWatcher = onTextChange(textWatcher) { item.onSearchChanged(it) }
    }
  }

  override fun onRecycled() {
    // Clears the image so a reused row does not keep showing the image from its previous item.
    with(DefaultImageLoader) { binding.imageRoom.clearImage() }
  }
}
