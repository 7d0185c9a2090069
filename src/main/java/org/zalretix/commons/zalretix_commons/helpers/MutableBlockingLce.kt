/*
 * Marker type with no members; MergedLce.isBlockingEmpty tells these sources apart with an
 * is-check.
 */
package org.zalretix.commons.zalretix_commons.helpers

interface MutableBlockingLce<T> : MutableLce<T>
