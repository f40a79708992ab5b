// Stand-in for the NetFunnel traffic-gate client (a vendor SDK, on no public registry), under the
// obfuscated names the old screens use: a pass through the gate (a), admitted at once since there
// is no queue server here, and its end (c).
package com.netfunnel.api;

public class g_2 {
    public interface d_2 {
        void netfunnelMessage(g_2 netfunnel, c_2 code);
    }

    public enum c_2 {
        ContinueInterval, Success, NotUsed, Bypass, Block;

        /** Blocked by the gate. */
        public boolean a() {
            return this == Block;
        }

        /** Still waiting. */
        public boolean b() {
            return this == ContinueInterval;
        }

        /** The gate could not be reached: the stand-in always reaches it. */
        public boolean d() {
            return false;
        }

        /** Let through. */
        public boolean e() {
            return this == Success || this == NotUsed || this == Bypass;
        }
    }

    /** The pass's session: its key and server (e), the gate's throughput (j) and re-check interval in seconds (k). */
    public static class Session {
        private final String key;
        private final String server;

        Session(String key, String server) {
            this.key = key;
            this.server = server;
        }

        public String e() {
            return key + "@" + server;
        }

        public int j() {
            return 0;
        }

        public int k() {
            return 0;
        }
    }

    /** What the wait screen shows: users behind (o), users ahead (p), wait in seconds (q). */
    public class Ui {
        public int o() {
            return waitInfo.e();
        }

        public int p() {
            return waitInfo.g();
        }

        public float q() {
            return waitInfo.i();
        }
    }

    private static g_2 current;

    private final e_2 waitInfo = new e_2();
    private final Session session;
    private final Ui ui = new Ui();

    private g_2(String key) {
        session = new Session(key, h_2.d().url());
    }

    /** Asks the gate to let action actionId of service serviceId through for key; the listener hears Success at once. */
    public static void a(String serviceId, String actionId, String key, d_2 listener) {
        current = new g_2(serviceId + "/" + actionId + "/" + key);
        listener.netfunnelMessage(current, c_2.Success);
    }

    /** Ends the current pass, giving its slot back. */
    public static void c() {
        current = null;
    }

    public e_2 q() {
        return waitInfo;
    }

    public Session t() {
        return session;
    }

    public Ui s() {
        return ui;
    }
}
