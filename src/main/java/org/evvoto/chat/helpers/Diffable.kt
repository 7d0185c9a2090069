package org.evvoto.chat.helpers

/**
 * An item of a list adapter. [IdDiffCallback] treats two items with the same class and id as the
 * same row; [isSameAs] gives the change payload (a Bundle of changed fields, or null for a full
 * bind).
 */
interface Diffable {
    val id: Any?

    fun isSameAs(diffable: Diffable): Any? = null

    /** The other item as this item's own type. */
    fun checkItem(): Diffable = this

    /**
     * Runs [block] with this item as [T]; a different class throws ClassCastException when the
     * block reads it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Diffable, R> checkItem(block: (T) -> R): R = block(this as T)
}
