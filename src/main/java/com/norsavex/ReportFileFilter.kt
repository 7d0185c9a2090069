/*
 * Accepts file names by prefix, by pattern or by one exact name, chosen by kind. dir is never
 * read, and for kinds 0 to 3 a null name throws from !!.
 */
package com.norsavex

import java.io.File
import java.io.FilenameFilter

class ReportFileFilter(

    @JvmField val kind: Int

) : FilenameFilter {
    override fun accept(dir: File?, name: String?): Boolean = when (kind) {
        0 -> name!!.startsWith(".ae")
        1 -> name!!.startsWith("event")
        2 -> name!!.startsWith("event") && !name.endsWith("_")
        // qs- followed only by digits matches, zero digits included, so qs- and qs-42 pass while
        // qs-4a fails.
        3 -> name!!.matches(Regex("^qs-[0-9]*$"))
        else -> name == "virgil.keystore"
    }
}
