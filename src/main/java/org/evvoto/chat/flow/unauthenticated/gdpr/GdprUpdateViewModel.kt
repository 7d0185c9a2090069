/*
 * Drives a screen that shows a GDPR update document and records whether the user accepts or
 * declines it. init stores the arguments and starts loading the document into documentLce. Each
 * loaded document makes dynamicData rebuild the item list from the document's first page, while
 * staticData holds only the toolbar. Accepting posts the loaded document id with the stored token,
 * then emits the result through the interactor and navigates back. Declining first raises a
 * confirmation dialog. Navigation and dialog requests are one-shot values that are cleared through
 * consumeNavigation and onDialogShown.
 */
package org.evvoto.chat.flow.unauthenticated.gdpr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.dpToPx
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.toDynamic
import org.zalretix.commons.zalretix_commons.helpers.toStringValue
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.app.api.models.GDPRDocument
import org.evvoto.chat.app.api.models.GetGDPRDocumentRequest
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.core.interactors.GdprInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.GdprButtonItem
import org.evvoto.chat.flow.adapters.GdprFooterItem
import org.evvoto.chat.flow.adapters.GdprHeaderItem
import org.evvoto.chat.flow.adapters.GdprInfoItem
import org.evvoto.chat.flow.adapters.GdprLinkItem
import org.evvoto.chat.flow.adapters.ImageItem
import org.evvoto.chat.flow.adapters.Spacer
import org.evvoto.chat.flow.adapters.TermsItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.global.microsite.MicrositeArgs
import org.evvoto.chat.flow.global.microsite.MicrositeType
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel
import org.evvoto.chat.presenters.GdprPresenter

@HiltViewModel
class GdprUpdateViewModel @Inject constructor(
    private val presenter: GdprPresenter,
    private val gdprInteractor: GdprInteractor,
    private val config: Config,
    private val api: Api
) : ViewModel(),
    MergedLceModel, NavigationViewModel, StaticViewModel, DynamicViewModel, ConfirmationViewModel {

    /**
     * Must be set by init before any accept click, because the accept handler reads args.token;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var args: GdprArgs

    override val staticData: LiveData<List<Diffable>> = MutableLiveData(
        listOf(
            ToolbarItem(
                left = null,
                right = null,
                title = R.string.gdpr_update_navigation_title.toStringValue(),
            )
        )
    )

    private val documentLce = MutableLce.create<GDPRDocument>()
    private val extraLce = MutableLce.create<Unit>()
    private val submitLce = MutableLce.create<Unit>()

    override val confirmation = MutableLiveData<ConfirmationDialog?>()
    /**
     * Resets the dialog request after display so that a LiveData re-emission, for example after
     * the observer resubscribes, does not show the same dialog again.
     */
    fun onDialogShown() {
        this.confirmation.value = null
    }

    /**
     * Only the first content block's first page is rendered. If either one is missing, page is
     * null and the header, segments and footer are left out, while the spacers, image, info, link
     * and both buttons still appear.
     */
    override val dynamicData: LiveData<List<Diffable>> = documentLce.data.map { document ->
        val page = document!!.documentContents?.firstOrNull()?.contentPages?.firstOrNull()
        // Items are collected as nullable so the optional header and footer can be added inline
        // and then dropped by filterNotNull. For example, a page with a header, no footer and two
        // segments yields ten items.
        buildList<Diffable?> {
            add(Spacer(6.dpToPx()))
            add(ImageItem())
            add(Spacer(6.dpToPx()))
            add(GdprInfoItem(
                text = R.string.gdpr_update_header.toStringValue(),
                linkClicked = {
                    navigation.navigateTo(
                        NavGraphDirections.globalMicrosite(buildGdprMicrositeArgs(config.rest.baseUrl))
                    )
                }
            ))
            add(page?.pageHeader?.toDynamic()?.let { GdprHeaderItem(it) })
            // A segment without content is still shown, with empty text, and its icon comes from
            // GdprPresenter.getTermsIcon using the segment's icon name.
            addAll((page?.pageSegments ?: emptyList()).map { segment ->
                TermsItem(GdprPresenter.getTermsIcon(segment.segmentIconName), (segment.content ?: "").toDynamic())
            })
            // The item passes the URL to open into onClick, and the URL is shown as a URL-type
            // microsite.
            add(GdprLinkItem(
                title = R.string.gdpr_update_virgil_learn_more.toStringValue(),
                onClick = { url ->
                    navigation.navigateTo(
                        NavGraphDirections.globalMicrosite(
                            MicrositeArgs(null, type = MicrositeType.Url(url))
                        )
                    )
                }
            ))
            add(page?.pageFooter?.toDynamic()?.let { GdprFooterItem(it) })
            // The click reads the current document from documentLce at click time and does nothing
            // when the id is null. Each click starts a new submit collection in viewModelScope.
            add(GdprButtonItem(
                button = ButtonValue(
                    title = R.string.gdpr_update_primary_button.toStringValue(),
                    onClick = {
                        documentLce.data.value?.id?.let { docId ->
                            flowLce { api.acceptGdprDocument(args.token, docId) }
                                .onEachSetToLce(submitLce)
                                .onSuccess {
                                    // Runs only after the accept call succeeds. On failure the
                                    // screen stays open and the error is carried by submitLce.
                                    gdprInteractor.emitGdprAccepted(true)
                                    navigation.navigateBack()
                                }
                                .launchIn(viewModelScope)
                        }
                    }
                ),
                backgroundColor = R.color.colorPrimary,
                textColor = R.color.white,
            ))
            add(GdprButtonItem(
                button = ButtonValue(
                    title = R.string.gdpr_update_secondary_button.toStringValue(),
                    onClick = { declined() }
                ),
                backgroundColor = R.color.greyLight1,
                textColor = R.color.black,
            ))
        }.filterNotNull()
    }

    /**
     * Exposes the loading, extra and submit states to the screen as one combined state.
     */
    override val mergedLce = MergedLce(documentLce, extraLce, submitLce)

    // Loads the update document for the given arguments into the document state.
    fun init(args: GdprArgs) {
        this.args = args
        // Requests the UPDATE-type document with the caller's token. Calling init again starts
        // another load that writes into the same state.
        flowLce { api.getGdprDocument(args.token, GetGDPRDocumentRequest.TypeEnum.UPDATE) }
            .onEachSetToLce(documentLce)
            .launchIn(viewModelScope)
    }

    /**
     * No error response codes are excluded from the merged state's error handling.
     */
    override val ignoredCodes: List<Int> = emptyList()
    override val navigation = NavigateLiveData()

    override fun consumeNavigation() = navigation.clearNavigation()

    fun declined() {
        confirmation.value = ConfirmationDialog(
            title = R.string.gdpr_decline_alert_title.toStringValue(),
            message = R.string.gdpr_decline_alert_description.toStringValue(),
            positive = ButtonValue(
                title = R.string.generic_next.toStringValue(),
                onClick = {
                    viewModelScope.launch {
                        // The false result is emitted in a launched coroutine, and navigateBack
                        // below runs without waiting for that coroutine to finish.
                        gdprInteractor.emitGdprAccepted(false)
                    }
                    navigation.navigateBack()
                },
            ),
            negative = ButtonValue(
                title = R.string.cancel_button.toStringValue(),
                onClick = { },
            ),
        )
    }
}
