/*
 * Stand-in for the document server client's global context: shuts down every document server
 * connection of this process.
 */
package de.serac.bluelineimpl.interfaces;

import com.sytavia.blueline.IDocumentServer;

import java.util.ArrayList;
import java.util.List;

public class ApiContext {
  private static final ApiContext INSTANCE = new ApiContext();

  private final List<IDocumentServer> servers = new ArrayList<>();

  public static ApiContext getInstance() {
    return INSTANCE;
  }

  public synchronized void register(IDocumentServer server) {
    servers.add(server);
  }

  public synchronized void shutdown() {
    for (IDocumentServer server : servers) {
      server.close();
    }
    servers.clear();
  }
}
