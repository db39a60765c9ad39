/*
 * Stand-in for the document server client's internal server interface.
 */
package de.serac.bluelineimpl.interfaces;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ILink;
import com.sytavia.blueline.ISession;

public interface IInternalDocumentServer extends IDocumentServer {
  /** The node this server talks to, as host:port. */
  String getServerKey();

  /** The document in that content repository, when its version is the one given; else null. */
  IDocument getDocument4ID(ISession session, String contentRepositoryId, String objectId, String version, int flags);

  /** The relationship in that content repository, or null. */
  ILink getLink(ISession session, String relationshipId, String contentRepositoryId);
}
