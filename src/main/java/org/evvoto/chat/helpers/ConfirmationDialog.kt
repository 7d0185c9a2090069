package org.evvoto.chat.helpers

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.flow.adapters.ButtonValue

/**
 * A dialog a view model asks its fragment to show; a missing button is not shown.
 */
data class ConfirmationDialog(
    val title: StringValue? = null,
    val message: StringValue? = null,
    val positive: ButtonValue? = null,
    val negative: ButtonValue? = null,
)
