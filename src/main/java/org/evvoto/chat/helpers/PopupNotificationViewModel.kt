/*
 * Contract for view models that publish popups and dismiss them.
 */
package org.evvoto.chat.helpers

interface PopupNotificationViewModel {

    fun dismissPopup()
    fun getPopupNotifications(): PopupNotificationLiveData

}
