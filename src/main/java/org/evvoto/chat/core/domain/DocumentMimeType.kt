/*
 * Enumerates document type constants; declaration order fixes each constant's ordinal value.
 */
package org.evvoto.chat.core.domain

enum class DocumentMimeType {
    PDF,
    DOC,
    DOCX,
    DOCM,
    XLS,
    XLSX,
    XLSXM,
    PPT,
    PPTX,
    PPTM,
    MP4,
    OTHER,
    XML,
    JSON,
    PLAIN,
    ZIP
}
