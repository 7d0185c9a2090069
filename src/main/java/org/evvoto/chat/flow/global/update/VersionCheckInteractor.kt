/*
 * Declares one suspending call that fetches version data and may return null.
 */
package org.evvoto.chat.flow.global.update

import org.evvoto.chat.core.domain.VersionData

interface VersionCheckInteractor {
    suspend fun checkVersion(): VersionData?
}
