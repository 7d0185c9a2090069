/*
 * Declares an observer contract that inherits every DefaultLifecycleObserver callback unchanged.
 */
package org.evvoto.chat.helpers.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver

interface AppLifecycleObserver : DefaultLifecycleObserver
