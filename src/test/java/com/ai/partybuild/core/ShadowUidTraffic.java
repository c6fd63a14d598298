/*
 * Serves TrafficStats' per-uid received and sent byte counts from the static RX and TX maps, so a
 * test can set them per uid. A uid with no entry reads 0, and the maps keep their entries until
 * cleared.
 */
package com.ai.partybuild.core;

import android.net.TrafficStats;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.HashMap;
import java.util.Map;

/** The device's per-app traffic counters, which Robolectric does not let a test set. */
@Implements(TrafficStats.class)
public class ShadowUidTraffic extends ShadowTrafficStats {

    static final Map<Integer, Long> RX = new HashMap<>();
    static final Map<Integer, Long> TX = new HashMap<>();

    @Implementation
    protected static long getUidRxBytes(int uid) {
        return RX.getOrDefault(uid, 0L);
    }

    @Implementation
    protected static long getUidTxBytes(int uid) {
        return TX.getOrDefault(uid, 0L);
    }
}
