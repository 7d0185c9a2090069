/*
 * Accepts only the file named by buildKeyName for the manager's config and "problem-manager"; the
 * directory is ignored and a null name never matches.
 */
package com.norsavex

import java.io.File
import java.io.FilenameFilter
import org.evvoto.chat.core.interactors.E2EManagerImpl
import org.evvoto.chat.core.interactors.buildKeyName

class ProblemManagerFileFilter(val manager: E2EManagerImpl) : FilenameFilter {
    override fun accept(file: File?, filename: String?): Boolean {
        return filename == buildKeyName(manager.config, "problem-manager")
    }
}
