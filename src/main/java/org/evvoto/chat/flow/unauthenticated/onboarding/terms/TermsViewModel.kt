/*
 * Drives the onboarding terms-and-conditions screen as lists of view items. init stores the screen
 * arguments and fetches the onboarding GDPR document with the onboarding token. From these, the
 * view gets a fixed toolbar list built from the arguments and a content list rebuilt from the
 * document and a checkbox flag. Ticking the checkbox enables the continue button; pressing it
 * registers the user into the company, then either routes to the pending screen or starts referral
 * processing and a token login. Document, registration and referral states are merged into
 * mergedLce, the login result is exposed on its own, and every navigation goes through one
 * NavigateLiveData that consumeNavigation clears.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn

import de.evvoto.app.R

import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith
import org.zalretix.commons.zalretix_commons.helpers.dpToPx
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.app.api.models.GDPRDocument
import org.evvoto.chat.app.api.models.OnboardingUserResponse
import org.evvoto.chat.app.api.models.GetGDPRDocumentRequest
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.domain.LoginState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.ReferralActivity
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.core.entities.DeviceInfoManager
import org.evvoto.chat.core.entities.OnboardingDataBuilder
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.core.interactors.InvitationsInteractor
import org.evvoto.chat.core.interactors.LoginInteractor
import org.evvoto.chat.core.interactors.ReferralInteractor
import org.evvoto.chat.core.interactors.TermsInteractor
import org.evvoto.chat.entities.TutorialPreference
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.CheckboxFieldItem
import org.evvoto.chat.flow.adapters.FullButtonItem
import org.evvoto.chat.flow.adapters.GdprFooterItem
import org.evvoto.chat.flow.adapters.GdprHeaderItem
import org.evvoto.chat.flow.adapters.GdprLinkItem
import org.evvoto.chat.flow.adapters.ImageItem
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.Spacer
import org.evvoto.chat.flow.adapters.TermsItem
import org.evvoto.chat.flow.global.microsite.MicrositeArgs
import org.evvoto.chat.flow.global.microsite.MicrositeType
import org.evvoto.chat.flow.unauthenticated.gdpr.buildGdprMicrositeArgs
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel
import org.evvoto.chat.presenters.GdprPresenter

/**
 * Hilt builds this with its collaborators injected; the four interfaces are what let the screen
 * read a static list, a dynamic list, a merged loading state and navigation events from it.
 */
@HiltViewModel
class TermsViewModel @Inject constructor(
    private val termsInteractor: TermsInteractor,
    private val loginInteractor: LoginInteractor,
    private val onboardingDataBuilder: OnboardingDataBuilder,
    private val invitationsInteractor: InvitationsInteractor,
    private val gdprPresenter: GdprPresenter,
    private val tutorialPreference: TutorialPreference,
    private val config: Config,
    private val referralInteractor: ReferralInteractor,
    private val deviceInfoManager: DeviceInfoManager,
    private val api: Api
) : ViewModel(), MergedLceModel, NavigationViewModel, StaticViewModel, DynamicViewModel {

    /**
     * Has no value until init runs, so staticData emits nothing before then.
     */
    private val argsLiveData = MutableLiveData<TermsArgs>()

    /**
     * Loading state and errors for the onboarding document go to acceptLce, which feeds both
     * dynamicData and mergedLce.
     */
    fun init(args: TermsArgs) {
        argsLiveData.value = args
        flowLce {
            val tokens = onboardingDataBuilder.tokens
            // The request uses only the onboarding token from onboardingDataBuilder, so the
            // builder must already hold tokens when init is called.
            api.getGdprDocumentByType(
                tokens.onboardingToken.value,
                GetGDPRDocumentRequest.TypeEnum.ONBOARDING
            )
        }.onEachSetToLce(acceptLce).launchIn(viewModelScope)
    }


    /**
     * The toolbar list depends only on the arguments, so it is built once per init call and never
     * changes with the document or checkbox.
     */
    override val staticData = argsLiveData.map { getStaticList(it!!) }

    /**
     * Exactly one toolbar action is set: with isCloseVisible true there is a cancel button that
     * pops back to loginFragment while keeping it, and the back action is null; with false it is
     * the other way round.
     */
    private fun getStaticList(args: TermsArgs) =
        listOf(
            NativeToolbarItem(
                title = StringValue.Static(R.string.onboarding_tac_screen_title),
                rightButton = ButtonValue(
                    title = StringValue.Static(R.string.cancel_button),
                    icon = R.drawable.ic_cancel_grey,
                    onClick = { navigation.navigatePop(R.id.loginFragment, false) }
                ).takeIf { args.isCloseVisible },
                onBackClick = { navigation.navigateBack() }.takeIf { !args.isCloseVisible }
            )
        )

    private val acceptLce = MutableLce.create<GDPRDocument>()
    /**
     * Starts unticked, so the first dynamic list shows a disabled continue button.
     */
    private val acceptedState = MutableLiveData(false)
    /**
     * Wraps the flag in the Output shape that CheckboxFieldItem takes, always with an empty list.
     */
    private val _acceptOutput = acceptedState.map { Output(it, listOf()) }

    /**
     * Declared below acceptLce and _acceptOutput because Kotlin initialises properties top to
     * bottom. The list is rebuilt from the latest document and checkbox state, and the !! throws
     * if the combine runs while the document's data is null.
     */
    override val dynamicData = acceptLce.data.combineLatestTwoWith(_acceptOutput) { document, accept ->
        getDynamicList(document!!, accept)
    }

    fun getDynamicList(document: GDPRDocument, accept: Output<Boolean>): List<Diffable?> {
        // Only the first page of the first document content is shown; any later contents or pages
        // are ignored, and a missing one leaves header, segments and footer out.
        val contentPage = document.documentContents?.firstOrNull()?.contentPages?.firstOrNull()
        return listOf(
                Spacer((12.dpToPx().toInt())),
                ImageItem(),
                Spacer((12.dpToPx().toInt())),
                contentPage?.pageHeader?.let {
                    // A null header yields a null entry, which the nullable list type allows.
                    GdprHeaderItem(
                        StringValue.dynamic(it)
                    )
                },
                *(contentPage?.pageSegments.orEmpty().map {
                    // One TermsItem per page segment, spread into the list in document order; a
                    // segment with null content shows an empty title.
                    TermsItem(
                        icon = GdprPresenter.getTermsIcon(it.segmentIconName),
                        title = StringValue.dynamic(it.content ?: "")
                    )
                }).toTypedArray(),
                GdprLinkItem(StringValue.Static(R.string.gdpr_update_virgil_learn_more)) {
                    // Opens the URL that the link item hands to this callback in the global
                    // microsite screen.
                    navigation.navigateTo(
                        NavGraphDirections.globalMicrosite(
                            MicrositeArgs(
                                null,
                                MicrositeType.Url(it)
                            )
                        )
                    )
                },
                contentPage?.pageFooter?.let {
                    // Like the header, a missing footer becomes a null entry.
                    GdprFooterItem(
                        StringValue.dynamic(it)
                    )
                },
                CheckboxFieldItem(
                    id = TermsForm::tac,
                    output = accept,
                    checkboxText = StringValue.Static(R.string.onboarding_tac_checkbox),
                    errorMessage = StringValue.dynamic(""),
                    isErrorShown = false,
                    onAcceptChanged = { acceptedState.value = it },
                    onLinkClicked = { navigation.navigateTo(
                        NavGraphDirections.globalMicrosite(buildGdprMicrositeArgs(config.rest.baseUrl))
                    ) }
                ),
                FullButtonItem(
                    button = ButtonValue(
                        title = StringValue.Static(R.string.onboarding_tac_button_title),
                        icon = null,
                        enabled = accept.value == true,
                        onClick = { onContinueClicked() }
                    ),
                    backgroundColor = R.color.colorPrimary,
                    textColor = R.color.white
                )
            )
    }

    private fun onContinueClicked() {
        val company = onboardingDataBuilder.company
        val tokens = onboardingDataBuilder.tokens
        val companyId = company.id
        // The invitation token is read again here, so a value set after init is still used.
        termsInteractor.registerIntoCompany(tokens, invitationsInteractor.getInvitationToken())
            .onEachSetToLce(continueLce)
            .onSuccess {
                // A company that validates new members leaves the join pending; the user waits on the pending screen.
                if (it.state?.name?.startsWith("PENDING_") == true) return@onSuccess navigation.navigateTo(ActionOnlyNavDirections(R.id.onboardingPendingFragment))
                // Launched separately from the login below, so the two run concurrently and a
                // referral failure does not stop the login.
                referralInteractor.processReferral(ReferralActivity.WF_ONBOARDING)
                    .onEachSetToLce(referralLce)
                    .launchIn(viewModelScope)
                flowLce {
                    // Logs in with the tokens now in onboardingDataBuilder, read at this point
                    // rather than the ones captured at the top of the method, and attaches the
                    // invitation token.
                    loginInteractor.login(
                        LoginType.Token(onboardingDataBuilder.tokens).apply {
                            invitationToken = invitationsInteractor.getInvitationToken()
                        },
                        deviceInfoManager.getAppDeviceInfo()
                    )
                }
                    .onEachSetToLce(loginLce)
                    .onSuccess {
                        // Marks the tutorial as not done, once the login succeeds.
                        tutorialPreference.completed = false
                    }
                    .launchIn(viewModelScope)
            }
            .launchIn(viewModelScope)
    }

    override val navigation = NavigateLiveData()

    private val continueLce = MutableLce.create<OnboardingUserResponse>()
    private val loginLce = MutableLce.create<LoginState>()
    private val referralLce = MutableLce.create<Unit>()
    /**
     * Login state is not part of mergedLce; the view learns the login outcome only through this
     * data.
     */
    val loginResult = loginLce.data
    /**
     * Must stay below the three Lces it merges, since property initialisers run in order and
     * earlier placement would pass nulls.
     */
    override val mergedLce = MergedLce(acceptLce, continueLce, referralLce)

    val bottomItems: List<Diffable>
        get() = emptyList()

    /**
     * No error codes are excluded from the merged error handling.
     */
    override val ignoredCodes: List<Int>
        get() = emptyList()

    /**
     * Clears the pending navigation held in navigation.
     */
    override fun consumeNavigation() {
        navigation.clearNavigation()
    }

}
