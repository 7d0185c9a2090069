package com.norsavex

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import org.evvoto.chat.MainActivity

/**
 * Shows the restart snackbar once a flexible update has been downloaded.
 */
class InstallStateListener(val activity: MainActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar()
        }
    }
}
