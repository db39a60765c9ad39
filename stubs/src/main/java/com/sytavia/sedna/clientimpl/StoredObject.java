/*
 * Stand-in for the document server's stored objects: one information object as the in-memory
 * server keeps it. Readers get copies; a commit puts a copy back.
 */
package com.sytavia.sedna.clientimpl;

import com.sytavia.blueline.InformationObjectType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StoredObject {
  public final String id;
  public final InformationObjectType kind;
  public String databaseId;
  public String classId;
  public String version = "1";
  /** Values in the server's string form, by descriptor id. */
  public final Map<String, List<String>> values = new LinkedHashMap<>();
  public final List<StoredNode> nodes = new ArrayList<>();

  public StoredObject(String id, InformationObjectType kind) {
    this.id = id;
    this.kind = kind;
  }

  public StoredObject copy() {
    StoredObject c = new StoredObject(id, kind);
    c.databaseId = databaseId;
    c.classId = classId;
    c.version = version;
    values.forEach((k, v) -> c.values.put(k, new ArrayList<>(v)));
    for (StoredNode n : nodes) {
      StoredNode m = new StoredNode(n.id, n.name);
      for (String[] e : n.elements) {
        m.elements.add(e.clone());
      }
      c.nodes.add(m);
    }
    return c;
  }

  /** A node of a folder; each element is {link type, linked object id}. */
  public static class StoredNode {
    public final String id;
    public final String name;
    public final List<String[]> elements = new ArrayList<>();

    public StoredNode(String id, String name) {
      this.id = id;
      this.name = name;
    }
  }
}
