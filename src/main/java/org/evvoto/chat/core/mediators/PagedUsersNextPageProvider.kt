/*
 * Declares a distinct NextPageProvider type for paged users, adding no members.
 */
package org.evvoto.chat.core.mediators

import org.evvoto.chat.core.db.NextPageProvider

interface PagedUsersNextPageProvider : NextPageProvider
