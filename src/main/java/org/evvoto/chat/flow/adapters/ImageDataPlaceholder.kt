/*
 * Placeholder row that inflates ImageDataPlaceholderBinding into the parent through
 * BasePlaceholder and adds no behavior of its own.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.evvoto.chat.app.databinding.ImageDataPlaceholderBinding
import org.evvoto.chat.helpers.BasePlaceholder

class ImageDataPlaceholder(parent: ViewGroup) : BasePlaceholder<ImageDataPlaceholderBinding>(parent, { inflater, parent, b ->
    ImageDataPlaceholderBinding.inflate(inflater, parent, b)
})
