/*
 * Holds what a link confirmation dialog shows, along with its target url.
 */
package org.evvoto.chat.helpers

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.flow.adapters.ButtonValue

/**
 * Only message, url and positive must be given; the negative button defaults to a cancel label
 * with an empty action.
 */
data class WebLinkNavigationConfirmationDialog(
    val title: StringValue? = null,
    val message: StringValue,
    val url: String,
    val positive: ButtonValue,
    val negative: ButtonValue = ButtonValue(
        StringValue.Static(R.string.cancel_button)
    ) {},
    val cancellable: Boolean = true
)
