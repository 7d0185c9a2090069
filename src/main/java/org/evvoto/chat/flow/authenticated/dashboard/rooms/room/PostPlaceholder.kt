/*
 * Placeholder row that inflates PostPlaceholderBinding through BasePlaceholder, adding no
 * behaviour of its own.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.view.ViewGroup
import org.evvoto.chat.app.databinding.PostPlaceholderBinding
import org.evvoto.chat.helpers.BasePlaceholder

class PostPlaceholder(parent: ViewGroup) :
    BasePlaceholder<PostPlaceholderBinding>(parent, PostPlaceholderBinding::inflate)
