package org.evvoto.chat.helpers

/**
 * An account offered by the login screen's long-press menu; the menu shows only when a list of
 * them is bound.
 */
class DemoUser
