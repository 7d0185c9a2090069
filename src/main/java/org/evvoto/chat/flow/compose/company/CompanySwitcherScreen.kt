/*
 * Draws a company picker in a bottom sheet: a toolbar with cancel and an optional save, a search
 * bar, a scrollable list of the filtered companies, and a progress overlay while loading.
 * CompanySwitcherScreen builds everything from a CompanySwitcherState snapshot and reports each
 * tap as a CompanySwitcherAction through onAction. CompanySwitcherScreenRoot connects it to
 * CompanySwitcherViewModel by passing down the model's current state and its onAction. It also
 * turns the model's events into the onCancelled and onCompanySwitched callbacks. Two previews draw
 * the screen with a default state and with companies loading.
 */
package org.evvoto.chat.flow.compose.company

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.evvoto.app.R

import org.evvoto.chat.flow.compose.components.BottomSheetToolbar
import org.evvoto.chat.flow.compose.components.CompanyListItem
import org.evvoto.chat.flow.compose.components.WFSearchBar
import org.evvoto.chat.flow.compose.components.core.ObserveAsEvents

/**
 * Keeps no selection or search data of its own; only the scroll position is remembered locally.
 * Any change in what is shown has to come back as a new state from the caller.
 */
@Composable
internal fun CompanySwitcherScreen(
    modifier: Modifier = Modifier,
    state: CompanySwitcherState,
    onAction: (action: CompanySwitcherAction) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Spacer(modifier = Modifier.height(16.dp))
            // The save button is drawn only when state.isSaveButtonVisible is true; otherwise the
            // right slot stays empty and OnSaveClicked cannot be sent. In both buttons clickable
            // comes before padding, so the 16dp padding is part of the touch area.
            BottomSheetToolbar(
                title = stringResource(id = R.string.company_picker_view_controller_screen_title),
                rightBarButton = {
                    if (state.isSaveButtonVisible)
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .clickable {
                                    // Save action
                                    onAction(CompanySwitcherAction.OnSaveClicked)
                                }
                                .padding(16.dp),
                            text = stringResource(id = R.string.save_button),
                            style = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight(500)
                            ),
                        )
                },
                leftBarButton = {
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .clickable {
                                // Back action
                                onAction(CompanySwitcherAction.OnBackClicked)
                            }
                            .padding(16.dp),
                        text = stringResource(R.string.cancel_button),
                        style = TextStyle(
                            color = colorResource(R.color.accentSplash),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(500)
                        ),
                    )
                },
            )

            // No onAction is wired to the search bar; its only link to the model is the
            // state.searchInput object. The rows below come from state.filteredCompanies, so any
            // filtering is done outside this screen.
            WFSearchBar(
                modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
                state = state.searchInput
            )

            Divider(
                thickness = 1.dp,
                color = colorResource(R.color.greyLight1),
            )

            // weight(1F) gives this box all the height left over after the spacer, toolbar, search
            // bar and divider, so only the list area scrolls.
            Box(
                modifier = Modifier
                    .weight(1F),
                contentAlignment = Alignment.TopStart,
            ) {
                // Every company row is composed at once inside this scrollable Column, not one at
                // a time as it scrolls into view.
                Column(
                    modifier = Modifier.fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each row gets tmpSelectedCompanyId along with its company, so the pending
                    // choice can be marked before it is saved. A tap sends CompanySelected
                    // carrying that row's company.
                    state.filteredCompanies.forEach { company ->
                        CompanyListItem(
                            company = company,
                            selectedCompanyId = state.tmpSelectedCompanyId,
                            onCompanyClicked = {
                                onAction(CompanySwitcherAction.CompanySelected(company))
                            }
                        )
                        // A divider follows every row, including the last one.
                        Divider(
                            thickness = 1.dp,
                            color = colorResource(R.color.greyLight1),
                        )
                    }
                }

                // The overlay appears when either flag is true. It is declared after the list in
                // the same Box, so it is drawn on top while the list stays composed underneath.
                if (state.isLoadingCompanies || state.isCompanySelectLoading) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(R.color.colorPrimary)
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun CompanySwitcherScreenRoot(
    modifier: Modifier = Modifier,
    model: CompanySwitcherViewModel,
    onCompanySwitched: () -> Unit,
    onCancelled: () -> Unit,
) {
    // Events from model.events are handled here, apart from state, and each one maps to exactly
    // one of the caller's callbacks.
    ObserveAsEvents(model.events) { event ->
        when (event) {
            CompanySwitcherEvent.OnCancelled -> {
                onCancelled()
            }

            CompanySwitcherEvent.OnCompanySwitched -> {
                onCompanySwitched()
            }
        }
    }

    // model.state.value is read here in the Root and handed down as a plain value. onAction is a
    // method reference to the model, so every tap goes straight to it.
    CompanySwitcherScreen(
        modifier = modifier,
        state = model.state.value,
        onAction = model::onAction,
    )
}

@Preview
@Composable
private fun CompanySwitcherScreenPreview() {
    MaterialTheme {
        // Uses CompanySwitcherState with all defaults.
        CompanySwitcherScreen(
            state = CompanySwitcherState(),
            onAction = {},
        )
    }
}

@Preview
@Composable
private fun CompanySwitcherScreenPreviewLoading() {
    MaterialTheme {
        // Only isLoadingCompanies is set, which is enough to show the progress overlay.
        CompanySwitcherScreen(
            state = CompanySwitcherState(isLoadingCompanies = true),
            onAction = {},
        )
    }
}
