/*
 * Holds a post's text, its images and files as plain strings, and five boolean flags.
 */
package org.evvoto.chat.core.domain

data class PostApiInput(
    val text: String,
    val images: List<String>,
    val files: List<String>,
    val isWorthknowing: Boolean,
    val isNeedSolution: Boolean,
    val isInteresting: Boolean,
    val isAnonymous: Boolean,
    val showLinkPreview: Boolean,
)
