package com.sytavia.blueline.sessionpool.workflow;

import com.sytavia.blueline.sessionpool.Node;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Workflow server nodes per customer. Safe for concurrent adds and reads; a clone shares no
 * entries with the original.
 */
public class WFServers implements Cloneable {

    private Map<String, List<Node>> servers = new ConcurrentHashMap<String, List<Node>>();

    public void add(String customerName, String host, int port) {
        this.servers.computeIfAbsent(customerName, k -> new CopyOnWriteArrayList<Node>()).add(new Node(host, port));
    }

    /**
     * @return the customer's nodes in the order they were added, or null
     */
    public List<Node> get(String customerName) {
        return this.servers.get(customerName);
    }

    public void remove(String customerName) {
        this.servers.remove(customerName);
    }

    public void clear() {
        this.servers.clear();
    }

    @Override
    public WFServers clone() {
        WFServers copy = new WFServers();
        this.servers.forEach((customer, nodes) -> copy.servers.put(customer, new CopyOnWriteArrayList<Node>(nodes)));
        return copy;
    }
}
