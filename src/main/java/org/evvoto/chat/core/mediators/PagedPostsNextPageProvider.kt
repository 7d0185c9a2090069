/*
 * A separate NextPageProvider type for posts that adds no members.
 */
package org.evvoto.chat.core.mediators

import org.evvoto.chat.core.db.NextPageProvider

interface PagedPostsNextPageProvider : NextPageProvider
