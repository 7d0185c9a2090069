/*
 * A separate NextPageProvider type for abusive posts that adds no members.
 */
package org.evvoto.chat.core.mediators

import org.evvoto.chat.core.db.NextPageProvider

interface PagedAbusivePostsNextPageProvider : NextPageProvider
