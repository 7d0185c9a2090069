/*
 * Holds the view-type logic the adapters share. findCreatorIndex maps an item to the index of its
 * creator, and onCreateViewHolderCreators maps that index back to a new view holder. Index
 * creators.size is reserved for the placeholder creator.
 */
package org.evvoto.chat.helpers

import android.view.ViewGroup

fun findCreatorIndex(
    creators: List<ViewHolderCreator<*>>,
    placeholderCreator: PlaceholderCreator<*>?,
    item: Diffable?
): Int {
    // Matching is on the exact runtime class, so a subclass does not match its parent's creator.
    // Example: with three creators and a placeholder, a null item gives 3.
    val creatorIndex = when {
        item == null && placeholderCreator != null -> creators.size
        else -> creators.indexOfFirst { it.clazz == item?.let { item::class.java } }
    }
    // A negative index means no creator matched; the exception names the item's class and all
    // known creators.
    if (creatorIndex < 0) {
        throw RuntimeException(
            "Cannot find view holder viewType: " +
                item?.let { item::class.java }?.simpleName +
                " in list of creators: " +
                creators.map { it.clazz.simpleName }.joinToString(", ")
        )
    }
    return creatorIndex
}

@Suppress("UNCHECKED_CAST")
fun <T : Diffable> onCreateViewHolderCreators(
    creators: List<ViewHolderCreator<*>>,
    placeholderCreator: PlaceholderCreator<*>?,
    parent: ViewGroup,
    viewType: Int
) = try {
    creators
        .let {
            when {
                // Mirrors findCreatorIndex: a viewType equal to the creator count selects the
                // placeholder, so with three creators view type 3 builds the placeholder row.
                viewType == it.size && placeholderCreator != null -> {
                    placeholderCreator.creator.invoke(parent) as BaseViewHolder<T, *>
                }
                else -> {
                    creators[viewType].creator.invoke(parent) as BaseViewHolder<T, *>
                }
            }
        }
} catch (e: Exception) {
    // To give more context to the crash
    throw RuntimeException(
        "Cannot find view holder viewType: $viewType in list of creators: " +
            creators.map { it.clazz.simpleName }.joinToString(", "), e
    )
}

fun placeholderCreator(creator: (ViewGroup) -> BaseViewHolder<*, *>) = PlaceholderCreator(creator)
