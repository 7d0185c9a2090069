/*
 * Adds nothing to CoreCounterViewModel and only gives that contract another type name.
 */
package org.evvoto.chat.helpers

interface InnerCounterViewModel : CoreCounterViewModel
