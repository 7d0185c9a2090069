/*
 * Declares an empty interface with no members, usable only as a type.
 */
package org.evvoto.chat.flow.authenticated.dashboard

interface AppBarViewModel
