/*
 * Loading states derived by MergedLceModel.loading; NONE when nothing is loading.
 */
package org.evvoto.chat.helpers

enum class LoadingType {
	NONE,
	INITIAL,
	BLOCKING,
	SECONDARY
}
