/*
 * Fetches the backend's minimum client version, compares it with the installed versionName, and
 * posts a confirmation dialog when the app is older. Both strings are split on dots, and
 * parseVersion turns each part into an integer. The dialog reaches the screen only through the
 * confirmation LiveData, and its button opens the store page.
 */
package org.evvoto.chat.flow.global.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ConfirmationViewModel

/**
 * Asks the backend for the oldest client version it still serves, and when this app is older,
 * asks the user to update it from the store.
 */
@HiltViewModel
class VersionCheckViewModel @Inject constructor(
    private val versionCheckInteractor: VersionCheckInteractor,
    @ApplicationContext private val context: Context
) : ViewModel(), ConfirmationViewModel, Loggable by LoggableImpl("VersionCheckViewModel", true) {

    override val confirmation = MutableLiveData<ConfirmationDialog?>()

    fun checkVersion() {
        // The job runs on viewModelScope, so it ends when the ViewModel is cleared, and the
        // LiveData write below happens on the main thread.
        viewModelScope.launch {
            // Any exception is caught and only logged, so no dialog appears. This includes a
            // NumberFormatException from a non-numeric version part.
            runCatching {
                // A null response or a null minimum ends the coroutine silently. The return can
                // leave launch because runCatching is inline.
                val minimum = versionCheckInteractor.checkVersion()?.minVersion ?: return@launch
                val current = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    ?: return@launch
                // Only a strictly lower version asks for an update. Equal versions pass.
                if (compareVersions(current, minimum) < 0) {
                    confirmation.value = ConfirmationDialog(
                        title = StringValue.Static(R.string.warning),
                        message = StringValue.Static(R.string.version_check_update_required),
                        positive = ButtonValue(
                            title = StringValue.Static(R.string.ok_button),
                            onClick = ::openStore
                        )
                    )
                }
            }.onFailure { log("version check failed: $it") }
        }
    }

    private fun openStore() {
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not from an Activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If the store activity cannot be started, the failure is swallowed and the click does
        // nothing.
        runCatching { context.startActivity(intent) }
    }

    // Compares dotted versions part by part; missing parts count as zero.
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map(::parseVersion)
        val y = b.split(".").map(::parseVersion)
        for (i in 0 until maxOf(x.size, y.size)) {
            // For example, 1.2 against 1.10.0 gives [1,2] and [1,10,0]. At index 1, 2 is less than
            // 10, so the result is negative. 1.2 against 1.2.0 returns 0 because the missing part
            // counts as 0.
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}

// Strips build suffixes and dots so the version can be read as a plain number.
fun parseVersion(input: String): Int {
    // For example, 3-RC becomes 3. A part with any other text, or an empty part, makes toInt
    // throw.
    return input
        .replace("-SNAPSHOT", "")
        .replace("-RC", "")
        .replace("-STAGING", "")
        .replace("-DEV", "")
        .replace("-QA", "")
        .replace(".", "")
        .toInt()
}
