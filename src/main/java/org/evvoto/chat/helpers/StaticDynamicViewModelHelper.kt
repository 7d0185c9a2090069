/*
 * Feeds a view model's static and dynamic data into the component's matching adapters for one
 * fragment.
 */
package org.evvoto.chat.helpers

import androidx.fragment.app.Fragment

fun StaticDynamicViewModel.bindStaticDynamicViewModel(
    fragment: Fragment, staticDynamicComponent: StaticDynamicComponent
) {
    observeStatic(fragment, staticDynamicComponent.staticAdapter)
    observeDynamic(fragment, staticDynamicComponent.dynamicAdapter)
}
