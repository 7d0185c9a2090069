package org.evvoto.chat.flow.global.update

interface VersionCheckInteractor {
    /**
     * A null result means no version entity is available, and callers must handle that.
     */
    suspend fun checkVersion(): VersionEntity?
}
