/*
 * Generic list row model for an entry with an image, title, subtitle, role, status, selection and
 * blocking flags. It carries the source object of type T and an optional click handler that
 * receives that object. Its id is the ids value given at construction. equals, hashCode and
 * toString cover every field, including the fixed defaults and the click lambdas.
 */
package org.evvoto.chat.flow.adapters

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.domain.UserPositions
import org.evvoto.chat.flow.authenticated.dashboard.chats.SelectionAlignment
import org.evvoto.chat.helpers.Decorable
import org.evvoto.chat.helpers.Diffable
import retrofit2.Call

class ImageDataItem<T>(
    val ids: Any,
    val title: StringValue?,
    val subtitle: StringValue?,
    val userRole: UserPositions,
    val iconUrl: Call<*>?,
    val statusColor: Int?,
    val statusContentDescription: StringValue?,
    val selected: Boolean?,
    val selectionAlignment: SelectionAlignment,
    val backgroundColor: Int,
    val blocked: Boolean,
    val selectable: Boolean,
    val original: T,
    val onClick: ((original: T) -> Unit)?
) : Diffable, Decorable {

    /**
     * These four properties are fixed rather than taken from the constructor, so they are the same
     * on every instance and never make two items differ.
     */
    val rightInfo: StringValue? = null
    val unread: StringValue? = null
    val placeholder: Int? = R.drawable.ic_avatar
    val onClickForbidden: (() -> Unit)? = null

    /**
     * The id is the ids argument unchanged, so two items with equal ids share an id even when
     * their other fields differ.
     */
    override val id: Any? get() = ids

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check uses a star projection because T is erased at runtime, so items with a
        // different T are still compared field by field through original.
        if (other !is ImageDataItem<*>) return false
        if (ids != other.ids) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (userRole != other.userRole) return false
        if (iconUrl != other.iconUrl) return false
        if (rightInfo != other.rightInfo) return false
        if (statusColor != other.statusColor) return false
        if (statusContentDescription != other.statusContentDescription) return false
        if (unread != other.unread) return false
        if (selected != other.selected) return false
        if (selectionAlignment != other.selectionAlignment) return false
        if (placeholder != other.placeholder) return false
        if (backgroundColor != other.backgroundColor) return false
        if (blocked != other.blocked) return false
        if (selectable != other.selectable) return false
        if (original != other.original) return false
        if (onClickForbidden != other.onClickForbidden) return false
        // Lambdas compare by identity unless a class overrides equals, so items built with
        // separate click lambdas are unequal even when everything else matches.
        return onClick == other.onClick
    }

    override fun hashCode(): Int {
        // ids is non-null and is hashed directly. Nullable fields add 0 when null, and original
        // uses a safe call because T may be nullable.
        var result = ids.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + userRole.hashCode()
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (rightInfo?.hashCode() ?: 0)
        result = 31 * result + (statusColor?.hashCode() ?: 0)
        result = 31 * result + (statusContentDescription?.hashCode() ?: 0)
        result = 31 * result + (unread?.hashCode() ?: 0)
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + selectionAlignment.hashCode()
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + blocked.hashCode()
        result = 31 * result + selectable.hashCode()
        result = 31 * result + (original?.hashCode() ?: 0)
        result = 31 * result + (onClickForbidden?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ImageDataItem(ids=$ids, title=$title, subtitle=$subtitle, userRole=$userRole, iconUrl=$iconUrl" +
            ", rightInfo=$rightInfo, statusColor=$statusColor, statusContentDescription=$statusContentDescription" +
            ", unread=$unread, selected=$selected, selectionAlignment=$selectionAlignment, placeholder=$placeholder" +
            ", backgroundColor=$backgroundColor, blocked=$blocked, selectable=$selectable, original=$original" +
            ", onClickForbidden=$onClickForbidden, onClick=$onClick)"
}
