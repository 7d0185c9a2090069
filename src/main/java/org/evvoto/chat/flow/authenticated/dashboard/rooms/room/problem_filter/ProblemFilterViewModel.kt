/*
 * Builds the item lists for a posts filter screen and a chats filter screen from filter values
 * held by ProblemFilterDataInteractor, and holds this screen's navigation and app bar state. Each
 * list comes from a lambda passed to combineLatestThree or combineLatestTwo, which maps the
 * current filter values into title and check items. Each check item's click writes its enum value
 * back into the same interactor source it was read from. The posts and chats lists read and write
 * separate period sources. The back button in the app bar calls navigation.navigateBack, and
 * consumeNavigation clears that navigation.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import de.evvoto.app.R

import javax.inject.Inject

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThree
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwo
import org.evvoto.chat.core.domain.ProblemReported
import org.evvoto.chat.core.domain.ProblemStatus
import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.domain.StatusFilter
import org.evvoto.chat.core.interactors.ProblemFilterDataInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.ProblemCheckItem
import org.evvoto.chat.flow.adapters.ProblemTitleItem
import org.evvoto.chat.flow.authenticated.dashboard.AppBar
import org.evvoto.chat.flow.authenticated.dashboard.AppBarViewModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel

@HiltViewModel
class ProblemFilterViewModel @Inject constructor(
    private val dataInteractor: ProblemFilterDataInteractor
) : ViewModel(), NavigationViewModel, AppBarViewModel {

    /**
     * The result is ordered as status title, status checks, visibility title, visibility checks,
     * period title, period checks. Each `when` below is exhaustive over three cases, so this list
     * holds 3 titles and 9 checks, 12 items in all.
     */
    val postsFilterItems = combineLatestThree(
        dataInteractor.problemStatus,
        dataInteractor.problemVisibility,
        dataInteractor.problemReported
    ) { f, s, r ->

        // Each filter must hold a value
        f!!
        // If any of the three values is null, `!!` throws a NullPointerException and no list is
        // built.
        s!!
        r!!

        // Status
        val statusTitle = createTitleItem(R.string.posts_filter_status_section_title)
        val statusItems = StatusFilter.values().map {

            val titleResId = when (it) {
                StatusFilter.EDITED -> R.string.posts_filter_status_edited
                StatusFilter.UNEDITED -> R.string.posts_filter_status_unedited
                StatusFilter.ALL -> R.string.posts_filter_status_all
            }

            // Only the entry equal to the current status f is marked checked, so exactly one item
            // in the section is checked.
            ProblemCheckItem(StringValue.Static(titleResId), it == f) {
                dataInteractor.problemStatus.value = it
            }
        }
        // The status title goes first, so its section reads as heading then options.
        var issueFilterItems = listOf(statusTitle) + statusItems

        // Visibility
        issueFilterItems =
            issueFilterItems + createTitleItem(R.string.posts_filter_visibility_section_title)

        val visibilityItems = ProblemVisibility.values().map {

            val titleResId = when (it) {
                ProblemVisibility.HIDDEN -> R.string.posts_filter_visibility_hidden
                ProblemVisibility.VISIBLE -> R.string.posts_filter_visibility_visible
                // Each ALL option, in every section, reuses the status section's "all" label.
                ProblemVisibility.ALL -> R.string.posts_filter_status_all
            }

            ProblemCheckItem(StringValue.Static(titleResId), it == s) {
                dataInteractor.problemVisibility.value = it
            }
        }
        issueFilterItems = issueFilterItems + visibilityItems

        // Date range
        issueFilterItems =
            issueFilterItems + createTitleItem(R.string.posts_filter_timeperiod_section_title)
        val timePeriodItems = ProblemReported.values().map {

            val titleResId = when (it) {
                ProblemReported.LAST_MONTH -> R.string.posts_filter_timeperiod_month
                ProblemReported.LAST_WEEK -> R.string.posts_filter_timeperiod_week
                ProblemReported.ALL -> R.string.posts_filter_status_all
            }

            ProblemCheckItem(StringValue.Static(titleResId), it == r) {
                dataInteractor.problemReported.value = it
            }
        }

        // As the lambda's last expression, this concatenation is the emitted list.
        issueFilterItems + timePeriodItems
    }

    /**
     * Same pattern as the posts list, but with status and period only and no visibility section: 2
     * titles and 6 checks, 8 items.
     */
    val chatsFilterItems = combineLatestTwo(
        dataInteractor.chatsReportStatus,
        dataInteractor.chatsProblemReported
    ) { e, r ->

        // Each filter must hold a value
        e!!
        // A null in either source throws here, as in the posts list.
        r!!

        // Status
        val statusTitle = createTitleItem(R.string.posts_filter_status_section_title)
        val statusItems = ProblemStatus.values().map {

            val titleResId = when (it) {
                // UNRESOLVED is labelled with the feed's in-progress tag text, not a
                // filter-specific string.
                ProblemStatus.UNRESOLVED -> R.string.feed_tag_state_in_progress
                ProblemStatus.RESOLVED -> R.string.feed_tag_state_resolved
                ProblemStatus.ALL -> R.string.posts_filter_status_all
            }

            // The checked entry is the one equal to e, the current chats status.
            ProblemCheckItem(StringValue.Static(titleResId), it == e) {
                dataInteractor.chatsReportStatus.value = it
            }
        }
        var chatFilterItems = listOf(statusTitle) + statusItems

        chatFilterItems =
            chatFilterItems + createTitleItem(R.string.posts_filter_timeperiod_section_title)
        val timePeriodItems = org.evvoto.chat.core.domain.ProblemReported.values().map {

            val titleResId = when (it) {
                ProblemReported.LAST_MONTH -> R.string.posts_filter_timeperiod_month
                ProblemReported.LAST_WEEK -> R.string.posts_filter_timeperiod_week
                ProblemReported.ALL -> R.string.posts_filter_status_all
            }

            // Period selections here go to chatsProblemReported, separate from the posts list's
            // problemReported, so the two lists do not share a choice.
            ProblemCheckItem(StringValue.Static(titleResId), it == r) {
                dataInteractor.chatsProblemReported.value = it
            }
        }

        chatFilterItems + timePeriodItems
    }

    /**
     * Holds pending navigation requests, such as the back request from the app bar.
     */
    override val navigation = NavigateLiveData()

    /**
     * Clearing after the view handles a request keeps that request from being handled again.
     */
    override fun consumeNavigation() = navigation.clearNavigation()

    /**
     * Starts with a fixed bar: a back button on the left, a title button in the middle whose
     * onClick does nothing, and nothing on the right.
     */
    val appBar = MutableLiveData<AppBar?>(
        AppBar(
            left = ButtonValue(
                title = StringValue.Static(R.string.back_button),
                onClick = { navigation.navigateBack() },
                icon = R.drawable.ic_back,
            ),
            middle = ButtonValue(
                title = StringValue.Static(R.string.space_problem_reports),
                onClick = {}
            ),
            right = null
        )
    )

    companion object {
        // Wraps a string resource id as a static section heading. It lives in the companion
        // because it uses no instance state.
        private fun createTitleItem(titleResId: Int): ProblemTitleItem {
            return ProblemTitleItem(StringValue.Static(titleResId))
        }
    }
}
