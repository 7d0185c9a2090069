package org.evvoto.chat.flow.unauthenticated.register

import org.evvoto.chat.helpers.Diffable

data class SpinnerItem<T>(
    val title: String,
    val selected: Boolean,
    val original: T?,
    val color: Int? = null,
    val rawId: Any? = null,
) : Diffable {

    // Falls back to the title when no explicit id was given.
    override val id: Any = rawId ?: title

    /**
     * Prints rawId, not the derived id, so a title fallback shows as id=null.
     */
    override fun toString(): String =
        "SpinnerItem(title=$title, selected=$selected, original=$original, color=$color, id=$rawId)"
}
