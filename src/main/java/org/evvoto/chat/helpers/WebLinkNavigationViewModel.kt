package org.evvoto.chat.helpers

import androidx.lifecycle.MutableLiveData
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.flow.adapters.ButtonValue

// to implement in viewmodel that uses microsite screen navigation
interface WebLinkNavigationViewModel {
    /**
     * Null means no pending dialog. The observer ignores null.
     */
    val confirmationDialog: MutableLiveData<WebLinkNavigationConfirmationDialog?>

    // clears the pending confirmation dialog
    fun clearConfirmation()

    // to pass url to be opened in Microsite screen
    fun navigateWebLink(url: String) {
        // Every URL gets a model here, and the observer decides whether a dialog is needed. The
        // positive button's own action is empty.
        confirmationDialog.value = WebLinkNavigationConfirmationDialog(
            message = StringValue.Static(R.string.room_unsecure_url_alert),
            url = url,
            positive = ButtonValue(
                title = StringValue.Static(R.string.yes_button)
            ) {}
        )
    }
}
