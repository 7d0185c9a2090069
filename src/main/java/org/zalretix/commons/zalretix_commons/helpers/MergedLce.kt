/*
 * Merges several MutableLce sources into combined LiveData views of loading, error and emptiness.
 * Each property is a getter, so every read builds a new mapped and combined chain from the current
 * lces. The empty checks use isMainEmpty or isBlockingEmpty to decide which kind of source counts,
 * via an is-check.
 */
package org.zalretix.commons.zalretix_commons.helpers

import androidx.lifecycle.map

class MergedLce(vararg val lces: MutableLce<*>) : Loggable by LoggableImpl("MERGEDLCE", false) {

    /**
     * Builds a new instance with this instance's sources first, then the other's; neither input
     * changes and duplicate sources are kept.
     */
    fun merge(lce: MergedLce): MergedLce =
        MergedLce(*lces, *lce.lces)

    val isMainEmpty
        get() =
            lces.map {
                // checkIfDataEmpty yields true when data is present, and the is-check result goes
                // to mergeWithValue. The combine predicate is true only for a non-empty list
                // holding at least one false.
                val empty = it.data.map { checkIfDataEmpty(this, it) }.mergeWithValue(it !is MutableMainLce)
                empty
            }.combineLatestList { it.isNotEmpty() && it.any { !it } }

    val isBlockingEmpty
        get() =
            lces.map {
                it.data.map { checkIfDataEmpty(this, it) }.mergeWithValue(it !is MutableBlockingLce)
            }.combineLatestList { it.isNotEmpty() && it.any { !it } }

    companion object {
        // Returns true when data is present: a non-empty list or any non-null value
        fun checkIfDataEmpty(lce: MergedLce, o: Any?): Boolean {
            // Worked cases: emptyList gives false, listOf(1) gives true, null gives false, and 0
            // gives true.
            val ret =  (if (o is List<*>) o.isNotEmpty() else o != null)
            lce.log("checkIfDataEmpty before $o after $ret")
            return ret
        }
    }

    val loading
        get() =
            lces.map { it.loading }.combineLatestList { it.any { it!! } }

    val error
        get() =
            lces.map { it.error }.combineLatestList { it.firstOrNull { it != null } }
}
