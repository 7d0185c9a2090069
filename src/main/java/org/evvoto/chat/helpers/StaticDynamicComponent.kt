package org.evvoto.chat.helpers

/**
 * Holds two adapters, one per list, which bindStaticDynamicViewModel fills separately.
 */
interface StaticDynamicComponent {
    val dynamicAdapter: BaseListAdapter<*>
    val staticAdapter: BaseListAdapter<*>
}
