/*
 * Stand-in for the document server's query parameter: an expression over the named content
 * repositories, with hit limits.
 */
package com.sytavia.sedna.client.bluelineimpl.query;

import com.sytavia.blueline.IOrderByExpression;
import com.sytavia.blueline.IQueryExpression;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.IValueDescriptor;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class QueryParameter implements IQueryParameter {
  final List<String> databaseNames;
  final Expression expression;
  int hitLimit;
  int maxHits;
  boolean closed;

  public QueryParameter(String[] databaseNames, IQueryExpression expression) {
    this.databaseNames = Arrays.asList(databaseNames);
    this.expression = (Expression) expression;
  }

  @Override public void setHitLimit(int count) { hitLimit = count; }
  @Override public void setMaxHits(int count) { maxHits = count; }
  @Override public void close() { closed = true; }

  public List<String> getDatabaseNames() { return databaseNames; }
  public Expression getExpression() { return expression; }
  public boolean isClosed() { return closed; }

  /** The cap on the hits returned, 0 for none. */
  public int getLimit() {
    return hitLimit > 0 && maxHits > 0 ? Math.min(hitLimit, maxHits) : Math.max(hitLimit, maxHits);
  }

  @Override public void addValueDescriptor(IValueDescriptor p0) { throw new UnsupportedOperationException(); }
  @Override public void setSearchPeriod(Date p0, Date p1) { throw new UnsupportedOperationException(); }
  @Override public void setTimeLimit(int p0) { throw new UnsupportedOperationException(); }
  @Override public void setOrderByExpression(IOrderByExpression p0) { throw new UnsupportedOperationException(); }
  @Override public String getQueryText() { throw new UnsupportedOperationException(); }
  @Override public int getRetentionState() { throw new UnsupportedOperationException(); }
  @Override public void setRetentionState(int p0) { throw new UnsupportedOperationException(); }
  @Override public boolean isCurrentVersionOnly() { throw new UnsupportedOperationException(); }
  @Override public void setCurrentVersionOnly(boolean p0) { throw new UnsupportedOperationException(); }
}
