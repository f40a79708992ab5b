// Stand-in for the NetFunnel traffic-gate client (a vendor SDK, on no public registry), under the
// obfuscated name the old screens use for a pass's wait data (see ContinueData).
package com.netfunnel.api;

public class e_2 extends ContinueData {
    protected int behindCount;

    /** Users behind in the queue. */
    public int e() {
        return behindCount;
    }

    /** Users ahead. */
    public int g() {
        return getCurrentWaitCount();
    }

    /** Progress, in percent. */
    public float h() {
        return getCurrentWaitPercent();
    }

    /** Expected wait, in seconds. */
    public float i() {
        return getCurrentWaitTimeSecond();
    }
}
