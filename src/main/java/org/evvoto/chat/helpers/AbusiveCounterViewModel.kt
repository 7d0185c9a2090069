package org.evvoto.chat.helpers

/**
 * Declares no members of its own; everything comes from InnerAbusiveCounterViewModel.
 */
interface AbusiveCounterViewModel : InnerAbusiveCounterViewModel
