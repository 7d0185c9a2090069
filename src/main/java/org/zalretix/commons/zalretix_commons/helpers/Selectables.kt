/*
 * List helpers over Selectable values that build new lists through map or filter rather than
 * changing their input. Selection changes go through withSelected, so non-editable items keep
 * their state. Ordering by selectedTime recovers the order in which items were selected.
 */
@file:JvmName("SelectableKt")

package org.zalretix.commons.zalretix_commons.helpers

/**
 * Ascending selectedTime gives oldest selection first; sortedBy is stable, so equal times keep
 * list order.
 */
fun <T> List<Selectable<T>>.allSelected() = filter { it.selected }.sortedBy { it.selectedTime }

fun <T> List<Selectable<T>>.selectedOriginals() = allSelected().map { it.original }

fun <T> List<T>.toSelectables() = map { Selectable(it, false ) }.toArrayList()

/**
 * Each item takes the selected flag and time from the first selection entry whose id matches, even
 * when it is not editable. It keeps its own original and editable flag, and unmatched items stay
 * as they are.
 */
fun <T> List<Selectable<T>>.restoreSelection(selection: List<Selectable<T>>, idSelector: (T) -> Any?) =
    map { item ->
        selection
            .find { idSelector(it.original) == idSelector(item.original) }
            ?.let { selected ->
                Selectable(item.original, selected.selected, selected.selectedTime, editable = item.editable)
            }
            ?: item
    }
        ?.toArrayList()

/**
 * Non-editable items that are selected stay selected.
 */
fun <T> List<Selectable<T>>.deselectAll(): ArrayList<Selectable<T>> {
    return map { it.withSelected(false) }.toArrayList()
}

/**
 * Picks by list position, not by selection time as allSelected does.
 */
fun <T> List<Selectable<T>>.firstSelected(): T? =
    firstOrNull { it.selected }?.original

fun <T> ArrayList<Selectable<T>>.selectWhere(condition: (T) -> Boolean) = map {
    if (condition(it.original))
        it.withSelected(true)
    else
        it
}.toArrayList()

/**
 * Example: A selected and editable, B unselected, C selected and non-editable, and the condition
 * matches B. The result is A false, B true, C true.
 */
fun <T> List<Selectable<T>>.selectOnlyWhere(condition: (T) -> Boolean) =
    deselectAll().selectWhere(condition)

/**
 * Only editable matching items flip; others pass through unchanged.
 */
fun <T> List<Selectable<T>>.toggleWhere(condition: (T) -> Boolean) = map {
    if (condition(it.original))
        it.withSelected(!it.selected)
    else
        it
}.toArrayList()
