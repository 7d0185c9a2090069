package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import org.evvoto.chat.flow.adapters.SearchBarItem

class ForwardStaticItems(val viewModel: ForwardPagedViewModel) : (String) -> List<SearchBarItem> {
    /**
     * Always a single search bar holding the current query, with callbacks bound to
     * viewModel.
     */
    override fun invoke(query: String) = listOf<SearchBarItem>(
        SearchBarItem(
            query,
            onCancelClicked = viewModel::staticCancelClicked,
            onTextChanged = viewModel::staticTextChanged,
        )
    )
}
