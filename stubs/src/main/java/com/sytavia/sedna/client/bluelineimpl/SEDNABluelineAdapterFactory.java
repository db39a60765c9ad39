/*
 * Stand-in for the document server client's class factory: properties, value instances, value and
 * query descriptors, query expressions and parameters, and the document server at the node that
 * the properties name (ArchivServerName and ArchivPort, then the SeratioServerName and
 * SeratioPort lists).
 */
package com.sytavia.sedna.client.bluelineimpl;

import com.sytavia.blueline.*;
import com.sytavia.blueline.metaDataComponents.IArchiveDlg;
import com.sytavia.blueline.metaDataComponents.IQueryDlg;
import com.sytavia.blueline.signature.ISignature;
import com.sytavia.blueline.signature.ISignatureTools;
import com.sytavia.blueline.watermark.IWatermark;
import com.sytavia.blueline.watermark.IWatermarkContainer;
import com.sytavia.sedna.client.bluelineimpl.document.*;
import com.sytavia.sedna.client.bluelineimpl.query.Expression;
import com.sytavia.sedna.client.bluelineimpl.query.QueryParameter;
import com.sytavia.sedna.client.bluelineimpl.system.DocumentServer;
import com.sytavia.sedna.clientimpl.SEDNAServerInt;

import de.serac.bluelineimpl.interfaces.ApiContext;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SEDNABluelineAdapterFactory implements ISerClassFactory {
  private static final SEDNABluelineAdapterFactory INSTANCE = new SEDNABluelineAdapterFactory();

  public static SEDNABluelineAdapterFactory getInstance() {
    return INSTANCE;
  }

  @Override public IProperties getPropertiesInstance() { return new PropertiesImpl(); }

  /** The first node that answers; the stand-in keeps no cache of servers. */
  @Override
  public IDocumentServer getDocumentServerInstance(IProperties properties, boolean fromCache) {
    List<String> nodes = new ArrayList<>();
    nodes.add(properties.getProperty("Global", "ArchivServerName") + ":" + properties.getProperty("Global", "ArchivPort"));
    String hosts = properties.getProperty("Global", "SeratioServerName");
    String ports = properties.getProperty("Global", "SeratioPort");
    if (hosts != null && ports != null && !hosts.isEmpty()) {
      String[] h = hosts.split(";");
      String[] p = ports.split(";");
      // Hosts and ports pair up by position, and extra entries on the longer list are dropped. For
      // example, SeratioServerName a;b with SeratioPort 4000 adds only a:4000.
      for (int i = 0; i < h.length && i < p.length; i++) {
        nodes.add(h[i] + ":" + p[i]);
      }
    }
    for (String node : nodes) {
      int colon = node.lastIndexOf(':');
      // A null from connect, or a port that is not a number, moves on to the next node. Any other
      // exception from connect reaches the caller.
      try {
        SEDNAServerInt server = SEDNAServerInt.connect(node.substring(0, colon), Integer.parseInt(node.substring(colon + 1)));
        if (server != null) {
          DocumentServer documentServer = new DocumentServer(server, node);
          ApiContext.getInstance().register(documentServer);
          return documentServer;
        }
      } catch (NumberFormatException e) {
        // not a node
      }
    }
    throw new BlueLineException("No document server answers at " + nodes);
  }

  @Override
  public IValue getValueInstance(int type) {
    switch (type) {
    case IValue.TYPE_SHORT: return new ShortValue();
    case IValue.TYPE_INTEGER: return new IntegerValue();
    case IValue.TYPE_LONG: return new LongValue();
    case IValue.TYPE_FLOAT: return new FloatValue();
    case IValue.TYPE_DOUBLE: return new DoubleValue();
    case IValue.TYPE_DATE:
    case IValue.TYPE_TIME:
    case IValue.TYPE_DATETIME: return new DateValue(type);
    case IValue.TYPE_CHAR:
    case IValue.TYPE_STRING: return new StringValue();
    case IValue.TYPE_BOOLEAN: return new BooleanValue();
    case IValue.TYPE_BYTE: return new ByteValue();
    case IValue.TYPE_BINARY: return new BinaryValue();
    default: throw new UnknownTypeException("Unknown value type " + type);
    }
  }

  @Override public IValueDescriptor getValueDescriptorInstance(IDescriptor descriptor) { return new ValueDescriptor(descriptor, null); }
  @Override public IValueDescriptor getValueDescriptorInstance(IDescriptor descriptor, String[] values) { return new ValueDescriptor(descriptor, values); }
  @Override public IQueryValueDescriptor getQueryValueDescriptorInstance(IDescriptor descriptor) { return new QueryValueDescriptor(descriptor); }
  @Override public IQueryExpression getExpressionInstance(String str) { return Expression.parse(str); }

  @Override
  public IQueryExpression getExpressionInstance(IQueryExpression expr1, IQueryExpression expr2, int operation) {
    return Expression.combine(expr1, expr2, operation);
  }

  @Override
  public IQueryParameter getQueryParameterInstance(String[] databases, IQueryExpression expr, Date start, Date to) {
    return new QueryParameter(databases, expr);
  }

  @Override
  public IQueryParameter getQueryParameterInstance(ISession session, String[] databases, IQueryExpression expr, Date start, Date end) {
    // Here the session and both dates are dropped as well.
    return new QueryParameter(databases, expr);
  }

  @Override public IQueryParameter getQueryParameterInstance(String[] p0, Date p1, Date p2) { throw new UnsupportedOperationException(); }
  @Override public IQueryParameter getQueryParameterInstance(ISession p0, IQueryDlg p1) { throw new UnsupportedOperationException(); }
  @Override public IQueryParameter getQueryParameterInstance(ISession p0, IQueryDlg p1, IQueryExpression p2) { throw new UnsupportedOperationException(); }
  @Override public IValueDescriptor getValueDescriptorInstance(IDescriptor p0, IValue[] p1) { throw new UnsupportedOperationException(); }
  @Override public IQueryValueDescriptor getQueryValueDescriptorInstance(IDescriptor p0, int p1) { throw new UnsupportedOperationException(); }
  @Override public IDocumentID getDocumentIdInstance(String p0) { throw new UnsupportedOperationException(); }
  @Override public IDocumentPart getDocumentPartInstance(IFDE p0, byte[] p1) { throw new UnsupportedOperationException(); }
  @Override public IDocumentPart getDocumentPartInstance(IFDE p0, InputStream p1) { throw new UnsupportedOperationException(); }
  @Override public IDocument getDocumentInstance(IArchiveDlg p0, Date p1, ISession p2) { throw new UnsupportedOperationException(); }
  @Override public IDocument getDocumentInstance(IArchiveDlg p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IDocument getDocumentInstance(String p0, String p1, String p2, ISession p3) { throw new UnsupportedOperationException(); }
  @Override public IDocument getDocumentInstance(String p0, Date p1, String p2, String p3, ISession p4) { throw new UnsupportedOperationException(); }
  @Override public IDocument getDocumentInstance(IDocumentID p0, String p1, String p2, ISession p3) { throw new UnsupportedOperationException(); }
  @Override public IDocumentServer getDocumentServerInstance() { throw new UnsupportedOperationException(); }
  @Override public IDocumentServer getDocumentServerInstance(InputStream p0) { throw new UnsupportedOperationException(); }
  @Override public IDocumentServer getDocumentServerInstance(String p0) { throw new UnsupportedOperationException(); }
  @Override public IDocumentServer getDocumentServerInstance(IProperties p0) { throw new UnsupportedOperationException(); }
  @Override public IProperties getPropertiesInstance(IProperties p0) { throw new UnsupportedOperationException(); }
  @Override public IProperties getPropertiesInstance(String p0) { throw new UnsupportedOperationException(); }
  @Override public IOverlayLayer getOverlayLayerInstance(IOverlay p0) { throw new UnsupportedOperationException(); }
  @Override public IOverlay getOverlayInstance(int p0) { throw new UnsupportedOperationException(); }
  @Override public IFDE getFDEInstance(int p0) { throw new UnsupportedOperationException(); }
  @Override public IQueryExpression getExpressionInstance(IValueDescriptor p0) { throw new UnsupportedOperationException(); }
  @Override public IQueryExpression getExpressionInstance(IAssaQueryValueDescriptor p0) { throw new UnsupportedOperationException(); }
  @Override public IQueryExpression getExpressionInstance(IDescriptor p0, String[] p1) { throw new UnsupportedOperationException(); }
  @Override public IQueryExpression getExpressionInstance(IDescriptor p0, String[] p1, int p2) { throw new UnsupportedOperationException(); }
  @Override public IQueryExpression getExpressionInstance(IQueryExpression p0, int p1) { throw new UnsupportedOperationException(); }
  @Override public IQueryExpression getExpressionInstance(IQueryValueDescriptor p0) { throw new UnsupportedOperationException(); }
  @Override public IQueryExpression getExpressionInstance(IQueryValueDescriptor p0, int p1) { throw new UnsupportedOperationException(); }
  @Override public IQueryExpression getExpressionInstance(IQueryValueDescriptor p0, int p1, int p2) { throw new UnsupportedOperationException(); }
  @Override public IOrderByExpression getOrderByExpressionInstance() { throw new UnsupportedOperationException(); }
  @Override public IOrderByExpression getOrderByExpressionInstance(IDescriptor p0, boolean p1) { throw new UnsupportedOperationException(); }
  @Override public IOrderByExpression getOrderByExpressionInstance(IAssaQueryValueDescriptor p0, boolean p1) { throw new UnsupportedOperationException(); }
  @Override public String getVersion() { throw new UnsupportedOperationException(); }
  @Override public ISignature getSignatureInstance(ISignatureTools p0, long p1, long p2, byte[] p3, Date p4) { throw new UnsupportedOperationException(); }
  @Override public IWatermarkContainer getWatermarkContainerInstance() { throw new UnsupportedOperationException(); }
  @Override public IWatermark getWatermarkInstance(int p0) { throw new UnsupportedOperationException(); }
}
