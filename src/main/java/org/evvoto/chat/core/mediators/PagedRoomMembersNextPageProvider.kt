/*
 * Marker interface for room-member paging that adds nothing to NextPageProvider.
 */
package org.evvoto.chat.core.mediators

import org.evvoto.chat.core.db.NextPageProvider

interface PagedRoomMembersNextPageProvider : NextPageProvider
