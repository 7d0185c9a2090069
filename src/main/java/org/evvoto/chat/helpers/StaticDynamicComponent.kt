/*
 * Holds the two adapters that bindStaticDynamicViewModel fills from a view model.
 */
package org.evvoto.chat.helpers

interface StaticDynamicComponent {
    val dynamicAdapter: BaseListAdapter<Diffable>
    val staticAdapter: BaseListAdapter<Diffable>
}
