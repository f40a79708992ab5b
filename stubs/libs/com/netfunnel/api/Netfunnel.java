// Stand-in for the NetFunnel traffic-gate client (a vendor SDK, on no public registry), under the
// names util/NetFunnelDialog.java uses: there is no queue server here, so a request is admitted at
// once and a listener hears Success; the wait data is then nobody ahead and 100 %.
package com.netfunnel.api;

public class Netfunnel {
    public interface Listener {
        void netfunnelMessage(Netfunnel netfunnel, EvnetCode event);
    }

    /** What the gate reports; value() is the code a Message carries, toEnum reads it back. */
    public enum EvnetCode {
        Continue, ContinueInterval, Success, NotUsed, Bypass, ErrorBypass, ExpressNumber, Block, IpBlock,
        Stop, ErrorService, ErrorSystem;

        public int value() {
            return ordinal();
        }

        public static EvnetCode toEnum(int value) {
            return values()[value];
        }

        public boolean isContinue() {
            return this == Continue || this == ContinueInterval;
        }

        public boolean isSuccess() {
            return this == Success || this == NotUsed || this == Bypass || this == ErrorBypass || this == ExpressNumber;
        }

        public boolean isBlocking() {
            return this == Block || this == IpBlock;
        }

        public boolean isStop() {
            return this == Stop;
        }
    }

    /** Caps on what the wait screen shows; 0 means none. */
    public static class Property {
        private int uiWaitTimeLimit;
        private int uiWaitCountLimit;

        public int getUiWaitTimeLimit() {
            return uiWaitTimeLimit;
        }

        public int getUiWaitCountLimit() {
            return uiWaitCountLimit;
        }
    }

    private final Listener listener;
    private final ContinueData continueData = new ContinueData();
    private final Property property = new Property();

    /** Starts a pass through the gate, which admits it at once. */
    public Netfunnel(Listener listener) {
        this.listener = listener;
        listener.netfunnelMessage(this, EvnetCode.Success);
    }

    public ContinueData getContinueData() {
        return continueData;
    }

    public Property getProperty() {
        return property;
    }

    /** Leaves the wait; the listener hears Stop. */
    public void StopContinue() {
        listener.netfunnelMessage(this, EvnetCode.Stop);
    }
}
