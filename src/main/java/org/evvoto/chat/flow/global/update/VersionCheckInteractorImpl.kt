package org.evvoto.chat.flow.global.update

import org.evvoto.chat.core.api.Api

class VersionCheckInteractorImpl(private val api: Api) : VersionCheckInteractor {
    /**
     * Delegates straight to the Api, with no caching or mapping.
     */
    override suspend fun checkVersion(): VersionEntity? = api.checkVersion()
}
