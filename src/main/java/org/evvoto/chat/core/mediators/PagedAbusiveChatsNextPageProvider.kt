/*
 * A separate NextPageProvider type for abusive chats that adds no members.
 */
package org.evvoto.chat.core.mediators

import org.evvoto.chat.core.db.NextPageProvider

interface PagedAbusiveChatsNextPageProvider : NextPageProvider
