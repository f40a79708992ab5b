// Stand-in for the NetFunnel traffic-gate client (a vendor SDK, on no public registry), under the
// obfuscated name the old screens use for the queue server's address, set once before g_2.a.
package com.netfunnel.api;

public class h_2 {
    private static final h_2 shared = new h_2();

    private String protocol = "https";
    private String host = "";
    private int port = 443;

    /** The one shared setting. */
    public static h_2 d() {
        return shared;
    }

    public void E(String protocol) {
        this.protocol = protocol;
    }

    public void y(String host) {
        this.host = host;
    }

    public void D(int port) {
        this.port = port;
    }

    /** The queue server's address, as protocol://host:port. */
    public String url() {
        return protocol + "://" + host + ":" + port;
    }
}
