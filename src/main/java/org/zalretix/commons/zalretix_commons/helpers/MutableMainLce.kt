/*
 * Marker type with no members; MergedLce.isMainEmpty tells these sources apart with an is-check.
 */
package org.zalretix.commons.zalretix_commons.helpers

interface MutableMainLce<T> : MutableLce<T>
