/*
 * Adds a Kotlin extension for the registration terms checkbox. It loads the checkbox text from a
 * string resource and runs it through two chained applySpanParams calls, each attaching a click
 * span and an accentDark colour span. Clicking a span builds MicrositeArgs and passes them to the
 * matching callback, so the caller decides how to open the page.
 */
package org.evvoto.chat.flow.unauthenticated.register.common

import android.text.style.ForegroundColorSpan
import android.widget.CheckBox
import com.norsavex.HashCombiner
import de.evvoto.app.R
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.flow.global.microsite.MicrositeArgs
import org.evvoto.chat.flow.global.microsite.MicrositeType
import org.evvoto.chat.helpers.SpanHelper.Companion.applySpanParams
import org.evvoto.chat.helpers.SpanHelper.OnClickSpan
import org.evvoto.chat.helpers.SpanHelper.SpanParam

fun CheckBox.setupRegistrationAccept(
    config: Config,
    onGdprClicked: (MicrositeArgs) -> Unit,
    onNetiquetteClicked: (MicrositeArgs) -> Unit,
) {
    text = context.getString(R.string.registration_details_checkbox_tac)
        .applySpanParams(
            SpanParam(
                OnClickSpan(this, {
                    // The data-protection URL is built from config.rest.baseUrl captured in this
                    // lambda, so the link follows whichever configuration was passed at setup
                    // time.
                    val micrositeArgs = MicrositeArgs(
                        R.string.profile_controller_data_protection_title,
                        MicrositeType.Url(HashCombiner.concat(config.rest.baseUrl, "gdpr/full")),
                        true
                    )
                    onGdprClicked(micrositeArgs)
                }),
                ForegroundColorSpan(context.resources.getColor(R.color.accentDark, null))
            )
        )
        .applySpanParams(
            SpanParam(
                OnClickSpan(this, {
                    // The netiquette page is a bundled asset addressed by a file URL, so it needs
                    // no network configuration.
                    val micrositeArgs = MicrositeArgs(
                        R.string.profile_controller_netiquette_title,
                        MicrositeType.Url("file:///android_asset/netiquette.html"),
                        true
                    )
                    onNetiquetteClicked(micrositeArgs)
                }),
                ForegroundColorSpan(context.resources.getColor(R.color.accentDark, null))
            )
        )
}
