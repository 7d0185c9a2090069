/*
 * Implements the lifecycle observer contract, keeping each inherited default no-op callback.
 */
package org.evvoto.chat.helpers.lifecycle

class AppLifecycleObserverImpl : AppLifecycleObserver
