/*
 * Builds microsite arguments for the full GDPR page by appending gdpr/full to baseUrl, so baseUrl
 * must end with a slash.
 */
package org.evvoto.chat.flow.unauthenticated.gdpr

import de.evvoto.app.R
import org.evvoto.chat.flow.global.microsite.MicrositeArgs
import org.evvoto.chat.flow.global.microsite.MicrositeType

fun buildGdprMicrositeArgs(baseUrl: String) = MicrositeArgs(
    title = R.string.profile_controller_data_protection_title,
    type = MicrositeType.Url(
        url = "${baseUrl}gdpr/full"
    )
)
