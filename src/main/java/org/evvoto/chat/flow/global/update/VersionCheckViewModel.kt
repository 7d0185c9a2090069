package org.evvoto.chat.flow.global.update

// Strips build suffixes and dots so the version can be read as a plain number.
fun parseVersion(input: String): Int {
    // For example, "1.12.0-RC" becomes 1120. Any suffix not listed here makes toInt throw.
    return input
        .replace("-SNAPSHOT", "")
        .replace("-RC", "")
        .replace("-STAGING", "")
        .replace("-DEV", "")
        .replace("-QA", "")
        .replace(".", "")
        .toInt()
}
