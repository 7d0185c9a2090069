/*
 * Joins the navigation, confirmation, image and web link view model contracts, so one model
 * implementing this interface serves all four.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.ImageViewModel
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.WebLinkNavigationViewModel

interface RoomSharedModel : NavigationViewModel, ConfirmationViewModel, ImageViewModel, WebLinkNavigationViewModel
