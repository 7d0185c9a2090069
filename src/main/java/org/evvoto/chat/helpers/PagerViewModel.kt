/*
 * A marker interface with no members for pager-backing view models.
 */
package org.evvoto.chat.helpers

interface PagerViewModel
