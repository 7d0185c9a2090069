/*
 * One comparator whose kind picks how two values are ordered: evaluators, files by name, byte
 * arrays, pairs, layout nodes or Crashlytics custom attributes. Each branch casts both arguments,
 * so values of another type throw ClassCastException.
 */
package com.norsavex

import androidx.compose.ui.node.LayoutNode

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence

import java.io.File
import java.util.Comparator

import kotlin.Pair

import org.jsoup.select.Evaluator

class genericComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> (a as Evaluator).a() - (b as Evaluator).a()
        // a and b are swapped here, so files sort by name in descending order.
        1 -> (b as File).name.compareTo((a as File).name)
        // Only the first CrashlyticsReportPersistence.e characters of each name are compared. A
        // name shorter than that makes substring throw.
        2 -> (a as File).name.substring(
            0,
            CrashlyticsReportPersistence.e
        ).compareTo(
            (b as File).name.substring(0, CrashlyticsReportPersistence.e)
        )
        3 -> {
            a as ByteArray; b as ByteArray
            // Shorter arrays sort first. Arrays of equal length are ordered by their first
            // differing byte, as a signed difference: [1, 2] against [1, 5] gives 2 - 5 = -3, and
            // identical arrays give 0.
            if (a.size != b.size) {
                a.size - b.size
            } else {
                a.indices.firstOrNull { index ->
                    a[index] != b[index]
                }?.let { index -> a[index] - b[index] } ?: 0
            }
        }
        4 -> {
            b as Pair<*, *>; a as Pair<*, *>
            ((a.D as Number).toInt() - (a.s as Number).toInt()) -
                ((b.D as Number).toInt() - (b.s as Number).toInt())

        }
        5 -> {
            a as LayoutNode; b as LayoutNode
            val thisDepth = a.O1.r.M1
            val otherDepth = b.O1.r.M1
            // C() decides the order only when the values read through O1.r.M1 are equal.
            if (thisDepth == otherDepth) {
                a.C().compareTo(b.C())
            } else {
                thisDepth.compareTo(otherDepth)
            }
        }
        else -> {
            // Every kind not named above, including negative ones, orders custom attributes by
            // their b() values.
            a as CrashlyticsReport.CustomAttribute; b as CrashlyticsReport.CustomAttribute
            a.b().compareTo(b.b())
        }

    }
}
