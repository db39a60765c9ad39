package com.sytavia.blueline.sessionpool;

/**
 * Host and port of a server node.
 */
public class Node {

    public final String host;
    public final int port;

    public Node(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
