/*
 * Carries the same text and flags as PostApiInput, but images and files are FileType lists, and it
 * adds a nullable state.
 */
package org.evvoto.chat.core.domain

data class PostUserInput(
    val text: String,
    val images: List<FileType>,
    val files: List<FileType>,
    val isWorthknowing: Boolean,
    val isNeedSolution: Boolean,
    val isInteresting: Boolean,
    val isAnonymous: Boolean,
    val showLinkPreview: Boolean,
    val state: PostStateType?,
)
