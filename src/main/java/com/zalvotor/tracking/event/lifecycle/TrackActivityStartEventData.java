/*
 * Adds nothing to the base data, so it serializes only client_info.
 */
package com.zalvotor.tracking.event.lifecycle;

import com.zalvotor.tracking.event.TrackEventData;

public class TrackActivityStartEventData extends TrackEventData {

}
