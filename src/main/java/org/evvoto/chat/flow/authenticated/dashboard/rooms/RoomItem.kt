/*
 * Row models for the rooms list, each exposing an id for diffing. isSameAs branches on the row's
 * own subclass and calls Diffable.checkItem for that case.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms

import androidx.annotation.DrawableRes
import org.evvoto.chat.app.api.models.RoomSearchResponseExtended
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.helpers.Diffable

sealed class RoomItem : Diffable {

    object Holder : RoomItem() {
        /**
         * Holder is a singleton, so this constant id is never duplicated by another Holder.
         */
        override val id = "holder"
    }

    data class Title(val title: String) : RoomItem() {
        /**
         * The title text is the id, so two Title rows with the same text share an id.
         */
        override val id = title
    }

    data class StaticItem(
        @DrawableRes val icon: Int,
        val title: String,
        override val id: RoomArgs.Filter,
        val unread: String? = null,
        val label: String? = null,
        @DrawableRes val labelIcon: Int? = null,
        val onClick: ((StaticItem) -> Unit)?
    ) : RoomItem()

    data class Item(
        val title: String,
        val isLocked: Boolean,
        val unread: String?,
        val original: Room
    ) : RoomItem() {
        /**
         * A room without an id falls back to 0, so all id-less rooms share one id.
         */
        override val id: Any
            get() = original.id ?: 0
    }

    data class ClickableTitle(
        val data: RoomSearchResponseExtended,
        val onClick: (data: RoomSearchResponseExtended) -> Unit
    ) : RoomItem() {

        /**
         * Search results without an id likewise all get id 0.
         */
        override val id: Any
            get() = data.id ?: 0
    }

    /**
     * The when is exhaustive over the sealed subclasses, so each new subclass needs a branch here.
     */
    override fun isSameAs(diffable: Diffable) = when (this) {
        is Holder -> diffable.checkItem()
        is Title -> diffable.checkItem()
        is Item -> diffable.checkItem()
        is StaticItem -> diffable.checkItem()
        is ClickableTitle -> diffable.checkItem()
    }
}
