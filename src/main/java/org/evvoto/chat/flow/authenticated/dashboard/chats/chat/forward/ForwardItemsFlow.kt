/*
 * Builds a short section of chat rows for forwarding. Each upstream batch of selectable chats is
 * converted to rows with its encryption client. Rows for one-to-one chats with a deleted partner
 * are dropped. At most five rows are kept, with a chats heading placed above them and a users
 * heading placed below.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import de.evvoto.app.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.Selectable
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.PagedEncryptionParams
import org.evvoto.chat.flow.adapters.TitleItem
import org.evvoto.chat.helpers.Diffable

class ForwardItemsFlow(
    val flow: Flow<PagedEncryptionParams<List<Selectable<Chat>>>>,
    val viewModel: ForwardPagedViewModel
) : Flow<List<Diffable>> {

    override suspend fun collect(collector: FlowCollector<List<Diffable>>) {
        flow.collect {
            collector.emit(
                viewModel.convertChats(
                    it.key,
                    it.encryptionClient
                ).filter { chatRow ->
                    chatRow.original.run {
                        // A row is dropped only when groupChat is exactly false and some user
                        // other than the current one is deleted; group chats, a null groupChat and
                        // null users all keep the row.
                        this.groupChat != false || this.users?.any { it.id != viewModel.userDataProvider.id && it.deleted } != true
                    }

                }.take(5).toMutableList<Diffable>().apply {
                    add(0, TitleItem(StringValue.Static(R.string.forward_section_chats)))
                    // The users heading is added after the five-row cut, so it always comes last;
                    // with no chats left, the list holds just the two headings.
                    add(TitleItem(StringValue.Static(R.string.forward_section_users)))
                }
            )
        }
    }
}
