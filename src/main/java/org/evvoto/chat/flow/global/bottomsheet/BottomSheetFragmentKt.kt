package org.evvoto.chat.flow.global.bottomsheet

/**
 * Bundle key that BottomSheetFragmentArgs passes to its argument presence check.
 */
internal const val BOTTOM_SHEET = "bundle"
