/*
 * Shows an onboarding error screen for an error code passed in as navigation arguments, with a
 * button that returns to the login screen. One specific code also changes the title and button
 * labels, and every other code is looked up in errorMessages. The chosen string resource is
 * formatted with a contact URL. Each format argument, and each URL that RegexMatcher.Url finds in
 * the result, becomes a clickable link that navigates to the global microsite destination with
 * that URL. If no message is found, the text view is left untouched.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.whitelist

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.app.databinding.FragmentOnboardingWhitelistBinding
import org.evvoto.chat.core.helpers.RegexMatcher
import org.evvoto.chat.entities.errorMessages
import org.evvoto.chat.flow.global.microsite.MicrositeArgs
import org.evvoto.chat.flow.global.microsite.MicrositeType
import org.evvoto.chat.helpers.SpanHelper
import org.evvoto.chat.helpers.addClickableSpan
import org.evvoto.chat.helpers.lazyNavArgs
import org.evvoto.chat.helpers.setOnSingleClickListener
import org.evvoto.chat.helpers.setStatusBarColor

@AndroidEntryPoint
class WhitelistFragment : Hilt_WhitelistFragment<FragmentOnboardingWhitelistBinding>(
    FragmentOnboardingWhitelistBinding::inflate
), Loggable by LoggableImpl("WhitelistError", false) {

    /**
     * Resolved on first use, which happens in onViewCreated or in a later click, once the fragment
     * has its view.
     */
    private val navController by lazy { findNavController() }
    private val args by lazyNavArgs<WhitelistError>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before super.onCreateView inflates the binding.
        setStatusBarColor(R.color.greyLight2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            buttonNext.setOnSingleClickListener {
                // Pops back to the login destination and keeps it on the stack, since inclusive is
                // false.
                navController.popBackStack(R.id.loginFragment, false)
            }

            val errorCode = args.errorCode
            // errorMessage stays null when errorCode is null or has no entry in errorMessages, and
            // that skips all of the text setup below.
            val errorMessage = when (errorCode) {
                "user:jwt_invalid:399" -> {
                    screenTitle.setText(R.string.errorview_title_399)
                    buttonNext.setText(R.string.errorview_ok_button_399)

                    // The contact URL is the only format argument passed.
                    StringValue.Static(
                        R.string.user_jwt_invalid_399,
                        *arrayOf("https://www.company.example/#kontakt")
                    )
                }
                else -> {
                    errorMessages[errorCode]?.let {
                        StringValue.Static(it, *arrayOf("https://www.company.example/#kontakt"))
                    }
                }
            }

            errorMessage?.let {
                // Each format argument becomes a clickable, accent-coloured link to a microsite
                screenText.text = SpanHelper.applySpanParams(
                    getString(it.resId),
                    *it.args
                        .map { arg ->
                            SpanHelper.SpanParam(
                                SpanHelper.OnClickSpan(
                                    screenText, clickListener = {
                                        navController.navigate(
                                            NavGraphDirections.globalMicrosite(
                                                MicrositeArgs(
                                                    null,
                                                    MicrositeType.Url(arg as String),
                                                    true
                                                )
                                            )
                                        )
                                    }
                                ),
                                ForegroundColorSpan(
                                    screenText.resources.getColor(R.color.accentDark, null)
                                )
                            )
                        }
                        .toTypedArray()
                )

                // Wraps the formatted text so that addClickableSpan can add URL links on top of
                // the format-argument links; the result is assigned back below.
                val spannable = SpannableString(screenText.text)
                screenText.addClickableSpan(
                    matcher = RegexMatcher.Url,
                    string = spannable,
                    color = screenText.context.getColor(R.color.colorMessage),
                    onClick = { url ->
                        navController.navigate(
                            NavGraphDirections.globalMicrosite(
                                MicrositeArgs(
                                    null,
                                    MicrositeType.Url(url),
                                    true
                                )
                            )
                        )
                    }
                )
                screenText.text = spannable
                // Without LinkMovementMethod the TextView does not pass taps on to the clickable
                // spans.
                screenText.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
