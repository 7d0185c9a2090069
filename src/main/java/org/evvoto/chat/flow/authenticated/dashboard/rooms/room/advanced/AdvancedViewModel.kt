/*
 * Gathers every contract AdvancedFragment observes: loading, confirmation, navigation, back press,
 * static and dynamic lists, and an ARG argument. One object can then drive the whole sheet.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced

import org.evvoto.chat.helpers.ArgViewModel
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.OnBackPressedViewModel
import org.evvoto.chat.helpers.StaticViewModel

interface AdvancedViewModel<ARG> :
    MergedLceModel,
    ConfirmationViewModel,
    NavigationViewModel,
    OnBackPressedViewModel,
    StaticViewModel,
    DynamicViewModel,
    ArgViewModel<ARG>
