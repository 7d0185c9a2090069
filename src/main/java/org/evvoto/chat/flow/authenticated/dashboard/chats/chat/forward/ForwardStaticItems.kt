package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import org.evvoto.chat.flow.adapters.SearchBarItem

class ForwardStaticItems(val viewModel: ForwardPagedViewModel) : (String) -> List<SearchBarItem> {
    /**
     * Always a single search bar holding the current query, autofocused, with callbacks bound to
     * viewModel.
     */
    override fun invoke(query: String) = listOf<SearchBarItem>(
        SearchBarItem(
            query,
            autofocus = true,
            cancelClicked = with(viewModel) { ::staticCancelClicked },
            textChanged = with(viewModel) { ::staticTextChanged },
        )
    )
}
