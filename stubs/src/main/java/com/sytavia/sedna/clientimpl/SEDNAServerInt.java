/*
 * Stand-in for the document server itself. The server lives in this process: it starts from one
 * plain XML data file (blueline-stub-data.xml on the class path, or the file that the system
 * property blueline.stub.data names) and answers at the nodes (host and port) that the file lists.
 * What callers change lives in memory for the rest of the process; the file is not written.
 */
package com.sytavia.sedna.clientimpl;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.InformationObjectType;
import com.sytavia.sedna.client.bluelineimpl.document.Link;
import com.sytavia.sedna.client.bluelineimpl.metadata.ArchiveFolderClass;
import com.sytavia.sedna.client.bluelineimpl.metadata.Descriptor;
import com.sytavia.sedna.client.bluelineimpl.system.CsbSystem;
import com.sytavia.sedna.client.bluelineimpl.system.Database;
import com.sytavia.sedna.client.bluelineimpl.system.Role;
import com.sytavia.sedna.client.bluelineimpl.system.User;
import com.sytavia.sedna.client.bluelineimpl.util.DOMUtil;
import com.sytavia.sedna.client.lockservice.LockServiceException;
import com.sytavia.sedna.client.model.Lock;

import de.ralvalix.tools.BluelineUtils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SEDNAServerInt {
  public static final String DATA_FILE_PROPERTY = "blueline.stub.data";

  private static SEDNAServerInt instance;

  private final Set<String> nodes = new HashSet<>();
  private final Set<String> workflowNodes = new HashSet<>();
  private final Map<String, CsbSystem> systems = new LinkedHashMap<>();
  private final List<User> users = new ArrayList<>();
  private final List<Role> roles = new ArrayList<>();
  private final Map<String, Database> databases = new LinkedHashMap<>();
  private final Map<String, Descriptor> descriptors = new LinkedHashMap<>();
  private final Map<String, ArchiveFolderClass> folderClasses = new LinkedHashMap<>();
  /** GVL XML and fully qualified name, by GUID. */
  private final Map<String, String> gvlXml = new LinkedHashMap<>();
  private final Map<String, String> gvlNames = new LinkedHashMap<>();
  private final Map<String, StoredObject> objects = new LinkedHashMap<>();
  private final Map<String, Link> links = new LinkedHashMap<>();
  private final List<String[]> organization = new ArrayList<>();
  private final List<String[]> workflowUsers = new ArrayList<>();
  private final Set<String> sessions = new HashSet<>();
  private final Map<String, Lock> locks = new LinkedHashMap<>();
  private int sequence = 1000;

  /** The server, started from the data file on first use. */
  public static synchronized SEDNAServerInt get() {
    if (instance == null) {
      String file = System.getProperty(DATA_FILE_PROPERTY);
      try (InputStream in = file != null ? new FileInputStream(file)
          : SEDNAServerInt.class.getResourceAsStream("/blueline-stub-data.xml")) {
        instance = new SEDNAServerInt(BluelineUtils.createDocumentBuilder().parse(in).getDocumentElement());
      } catch (Exception e) {
        throw new IllegalStateException("Could not read the document server data " + (file != null ? file : "blueline-stub-data.xml"), e);
      }
    }
    return instance;
  }

  /** @return the server when it answers at that node, else null */
  public static SEDNAServerInt connect(String host, int port) {
    SEDNAServerInt server = get();
    return server.nodes.contains(host + ":" + port) ? server : null;
  }

  public boolean answersWorkflow(String host, int port) {
    return workflowNodes.contains(host + ":" + port);
  }

  /** Ids tell an object's kind. */
  public static InformationObjectType kindOf(String id) {
    if (id == null) {
      return InformationObjectType.UNKNOWN;
    }
    for (InformationObjectType kind : InformationObjectType.values()) {
      if (kind != InformationObjectType.UNKNOWN && id.startsWith(prefix(kind))) {
        return kind;
      }
    }
    return InformationObjectType.UNKNOWN;
  }

  private static String prefix(InformationObjectType kind) {
    switch (kind) {
    case DOCUMENT: return "DOC-";
    case FOLDER: return "FLD-";
    case PROCESS_INSTANCE: return "PI-";
    default: return "TSK-";
    }
  }

  private SEDNAServerInt(Element root) throws Exception {
    for (Element e : children(root, "node")) {
      nodes.add(e.getAttribute("host") + ":" + e.getAttribute("port"));
    }
    for (Element e : children(root, "workflowNode")) {
      workflowNodes.add(e.getAttribute("host") + ":" + e.getAttribute("port"));
    }
    for (Element s : children(root, "system")) {
      CsbSystem system = new CsbSystem(s.getAttribute("id"), s.getAttribute("name"), s.getAttribute("appCode"));
      systems.put(system.getId(), system);
      for (Element r : children(s, "role")) {
        roles.add(new Role(r.getAttribute("id"), r.getAttribute("name"), system));
      }
      for (Element u : children(s, "user")) {
        List<Role> userRoles = new ArrayList<>();
        for (String roleId : u.getAttribute("roles").split(" ")) {
          roles.stream().filter(r -> r.getId().equals(roleId)).forEach(userRoles::add);
        }
        users.add(new User(u.getAttribute("id"), u.getAttribute("login"), u.getAttribute("password"), system, userRoles));
      }
    }
    for (Element e : children(root, "repository")) {
      databases.put(e.getAttribute("id"), new Database(e.getAttribute("id"), e.getAttribute("name")));
    }
    for (Element e : children(root, "descriptor")) {
      descriptors.put(e.getAttribute("id"), new Descriptor(e.getAttribute("id"), e.getAttribute("name"),
          e.getAttribute("fqn"), Integer.parseInt(e.getAttribute("type")), Integer.parseInt(e.getAttribute("multi")),
          "1".equals(e.getAttribute("internal")), Integer.parseInt(e.getAttribute("format"))));
    }
    for (Element e : children(root, "folderClass")) {
      folderClasses.put(e.getAttribute("id"), new ArchiveFolderClass(e.getAttribute("id"), e.getAttribute("name"),
          e.getAttribute("defaultRepository"), Integer.parseInt(e.getAttribute("writeAccess"))));
    }
    for (Element e : children(root, "gvl")) {
      Element list = children(e, null).get(0);
      org.w3c.dom.Document doc = BluelineUtils.createDocumentBuilder().newDocument();
      doc.appendChild(doc.importNode(list, true));
      gvlXml.put(list.getAttribute("GUID"), DOMUtil.toString(doc));
      gvlNames.put(list.getAttribute("GUID"), e.getAttribute("fqn"));
    }
    for (InformationObjectType kind : InformationObjectType.values()) {
      for (Element e : children(root, tag(kind))) {
        StoredObject o = new StoredObject(e.getAttribute("id"), kind);
        o.databaseId = e.getAttribute("repository");
        o.classId = e.getAttribute("class");
        if (!e.getAttribute("version").isEmpty()) {
          o.version = e.getAttribute("version");
        }
        for (Element v : children(e, "value")) {
          o.values.computeIfAbsent(v.getAttribute("descriptor"), k -> new ArrayList<>()).add(v.getTextContent());
        }
        for (Element n : children(e, "node")) {
          StoredObject.StoredNode node = new StoredObject.StoredNode(n.getAttribute("id"), n.getAttribute("name"));
          for (Element el : children(n, "element")) {
            node.elements.add(new String[] { el.getAttribute("type"), el.getAttribute("link") });
          }
          o.nodes.add(node);
        }
        objects.put(o.id, o);
      }
    }
    for (Element e : children(root, "link")) {
      links.put(e.getAttribute("id"), new Link(e.getAttribute("repository"), e.getAttribute("target")));
    }
    for (Element w : children(root, "workflow")) {
      for (Element e : children(w, "organization")) {
        organization.add(new String[] { e.getAttribute("idIta"), e.getAttribute("typeIta"), e.getAttribute("idDoxis") });
      }
      for (Element e : children(w, "user")) {
        workflowUsers.add(new String[] { e.getAttribute("id"), e.getAttribute("name") });
      }
    }
  }

  private static String tag(InformationObjectType kind) {
    switch (kind) {
    case DOCUMENT: return "document";
    case FOLDER: return "folder";
    case PROCESS_INSTANCE: return "processInstance";
    case TASK: return "task";
    default: return "-";
    }
  }

  private static List<Element> children(Element parent, String tag) {
    List<Element> result = new ArrayList<>();
    NodeList list = parent.getChildNodes();
    for (int i = 0; i < list.getLength(); i++) {
      Node n = list.item(i);
      if (n instanceof Element && (tag == null || tag.equals(n.getNodeName()))) {
        result.add((Element) n);
      }
    }
    return result;
  }

  /** The timeout for the login that follows; an in-memory login never waits, so nothing times out. */
  public void setLocalTimeout(Long timeout) {
  }

  // ---- metadata

  public synchronized CsbSystem system(String idOrName) {
    return systems.values().stream().filter(s -> s.getId().equals(idOrName) || s.getName().equals(idOrName))
        .findFirst().orElse(null);
  }

  public synchronized User user(CsbSystem system, String login) {
    return users.stream().filter(u -> u.getSystem() == system && u.getLogin().equals(login)).findFirst().orElse(null);
  }

  public synchronized Role role(CsbSystem system, String idOrName) {
    return roles.stream().filter(r -> r.getSystem() == system && (r.getId().equals(idOrName) || r.getName().equals(idOrName)))
        .findFirst().orElse(null);
  }

  public synchronized Database database(String idOrName) {
    return databases.values().stream().filter(d -> d.getDatabaseID().equals(idOrName) || d.getDatabaseName().equals(idOrName))
        .findFirst().orElse(null);
  }

  public synchronized Descriptor descriptor(String id) {
    return descriptors.get(id);
  }

  public synchronized List<Descriptor> descriptorsNamed(String name) {
    return descriptors.values().stream().filter(d -> d.getName().equals(name)).collect(Collectors.toList());
  }

  public synchronized Descriptor descriptorByFullyQualifiedName(String name) {
    return descriptors.values().stream().filter(d -> d.getFullyQualifiedName().equals(name)).findFirst().orElse(null);
  }

  public synchronized ArchiveFolderClass folderClass(String idOrName) {
    return folderClasses.values().stream().filter(c -> c.getID().equals(idOrName) || c.getName().equals(idOrName))
        .findFirst().orElse(null);
  }

  /** @return the GUID of the GVL with that GUID or fully qualified name, or null */
  public synchronized String gvlGuid(String guidOrName) {
    if (gvlXml.containsKey(guidOrName)) {
      return guidOrName;
    }
    return gvlNames.entrySet().stream().filter(e -> e.getValue().equals(guidOrName)).map(Map.Entry::getKey)
        .findFirst().orElse(null);
  }

  public synchronized String gvlXml(String guid) {
    return gvlXml.get(guid);
  }

  public synchronized String gvlName(String guid) {
    return gvlNames.get(guid);
  }

  public synchronized void saveGvl(String guid, String xml) {
    gvlXml.put(guid, xml);
  }

  public synchronized Link link(String id) {
    return links.get(id);
  }

  public synchronized List<String[]> organization() {
    return new ArrayList<>(organization);
  }

  public synchronized List<String[]> workflowUsers() {
    return new ArrayList<>(workflowUsers);
  }

  // ---- objects

  /** @return a copy of the stored object, or null */
  public synchronized StoredObject load(String id) {
    StoredObject o = objects.get(id);
    return o == null ? null : o.copy();
  }

  public synchronized List<StoredObject> objects() {
    return objects.values().stream().map(StoredObject::copy).collect(Collectors.toList());
  }

  /** Stores the object; refused while another session locks it. */
  public synchronized void store(StoredObject o, String sessionId) {
    for (Lock lock : locks.values()) {
      if (lock.getObjectId().equals(o.id) && !lock.sessionId.equals(sessionId)) {
        throw new BlueLineException("Object " + o.id + " is locked by another session");
      }
    }
    objects.put(o.id, o.copy());
  }

  public synchronized String newId(InformationObjectType kind) {
    return prefix(kind) + (++sequence);
  }

  // ---- sessions and locks

  public synchronized void openSession(String sessionId) {
    sessions.add(sessionId);
  }

  public synchronized boolean isSessionOpen(String sessionId) {
    return sessions.contains(sessionId);
  }

  /** Ends the session on the server and drops its locks. */
  public synchronized void closeSession(String sessionId) {
    sessions.remove(sessionId);
    locks.values().removeIf(l -> l.sessionId.equals(sessionId));
  }

  public synchronized Lock lock(Lock lock, String sessionId) throws LockServiceException {
    if (!locksOn(lock.getObjectId()).isEmpty()) {
      throw new LockServiceException("Object " + lock.getObjectId() + " is locked already");
    }
    lock.sednaId = "LCK-" + (++sequence);
    lock.sessionId = sessionId;
    locks.put(lock.sednaId, lock);
    return lock;
  }

  public synchronized List<Lock> locksOn(String objectId) {
    return locks.values().stream().filter(l -> l.getObjectId().equals(objectId)).collect(Collectors.toList());
  }

  public synchronized List<Lock> locksOf(String sessionId) {
    return locks.values().stream().filter(l -> l.sessionId.equals(sessionId)).collect(Collectors.toList());
  }

  public synchronized void unlock(String[] lockIds) {
    locks.keySet().removeAll(Arrays.asList(lockIds));
  }
}
