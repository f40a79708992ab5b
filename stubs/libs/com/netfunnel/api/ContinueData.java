// Stand-in for the NetFunnel traffic-gate client (a vendor SDK, on no public registry): the wait
// data of a pass, which the stand-in admits at once, so nobody is ahead and the wait is done.
package com.netfunnel.api;

public class ContinueData {
    protected int acountNotice;
    protected float currentWaitPercent = 100f;
    protected float currentWaitTimeSecond;
    protected int currentWaitCount;

    /** How many wait updates have been sent so far. */
    public int getAcountNotice() {
        return acountNotice;
    }

    public float getCurrentWaitPercent() {
        return currentWaitPercent;
    }

    public float getCurrentWaitTimeSecond() {
        return currentWaitTimeSecond;
    }

    /** Users ahead in the queue. */
    public int getCurrentWaitCount() {
        return currentWaitCount;
    }
}
