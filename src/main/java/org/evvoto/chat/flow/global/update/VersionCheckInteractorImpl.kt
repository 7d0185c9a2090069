/*
 * Implements the version check by passing the call straight to the Api and returning its result
 * unchanged.
 */
package org.evvoto.chat.flow.global.update

import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.domain.VersionData

class VersionCheckInteractorImpl(private val api: Api) : VersionCheckInteractor {
    override suspend fun checkVersion(): VersionData? = api.checkVersion()
}
