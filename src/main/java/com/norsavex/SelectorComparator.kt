/*
 * Orders two values by one of two means. Kinds 0 and 1 both turn the Number returned by a
 * two-argument function into the result. Other kinds apply an array of selector functions in turn.
 */
package com.norsavex

class SelectorComparator<T>(
    @JvmField val source: Any,
    @JvmField val kind: Int
) : Comparator<T> {
    override fun compare(first: T, second: T): Int = when (kind) {
        0 -> ((source as (Any?, Any?) -> Any?).invoke(first, second) as Number).toInt()
        1 -> ((source as (Any?, Any?) -> Any?).invoke(first, second) as Number).toInt()
        else -> {
            val selectors = source as Array<(Any?) -> Any?>
            var result = 0
            // the first selector that tells the values apart decides the order
            for (selector in selectors) {
                // compareValues puts null before any non-null value. With selectors age and name,
                // (30, b) against (30, a) ties on age, so name decides and the result is positive.
                // An empty array yields 0.
                val difference = compareValues(
                    selector.invoke(first) as Comparable<*>?,
                    selector.invoke(second) as Comparable<*>?
                )
                if (difference != 0) {
                    result = difference
                    break
                }
            }
            result
        }
    }
}
