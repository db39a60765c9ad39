/*
 * Stand-in for the document server's hit list.
 */
package com.sytavia.sedna.client.bluelineimpl.query;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentHitList;
import com.sytavia.blueline.IHitListInfo;
import com.sytavia.blueline.IInformationObject;

import java.util.List;

public class HitList implements IDocumentHitList {
  private final IDocument[] documents;
  private final long total;

  public HitList(IDocument[] documents, long total) {
    this.documents = documents;
    this.total = total;
  }

  @Override public IDocument[] getDocuments() { return documents; }
  @Override public long getTotalHitCount() { return total; }

  @Override public IInformationObject[] getInformationObjects() { throw new UnsupportedOperationException(); }
  @Override public IDocument[] getDocumentObjects() { throw new UnsupportedOperationException(); }
  @Override public int getScore(IDocument p0) { throw new UnsupportedOperationException(); }
  @Override public IHitListInfo getHitListInfo(IDocument p0) { throw new UnsupportedOperationException(); }
  @Override public List getCharacterizingWords() { throw new UnsupportedOperationException(); }
}
