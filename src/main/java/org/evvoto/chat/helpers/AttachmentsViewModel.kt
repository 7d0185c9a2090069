/*
 * Marker interface with no members, implemented by AttachmentsViewModelImpl.
 */
package org.evvoto.chat.helpers

interface AttachmentsViewModel
