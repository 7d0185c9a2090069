/*
 * Holds the label of one pager tab as a StringValue.
 */
package org.evvoto.chat.helpers

import org.zalretix.commons.zalretix_commons.helpers.StringValue

data class PagerTabItem(val label: StringValue)
