/*
 * Stand-in for the document server client's query value descriptor: the values a query looks for
 * on one descriptor; an object matches when it holds any of them.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IQueryExpression;
import com.sytavia.blueline.IQueryValueDescriptor;
import com.sytavia.sedna.client.bluelineimpl.query.Expression;

import java.util.Arrays;

public class QueryValueDescriptor extends ValueDescriptor implements IQueryValueDescriptor {

  public QueryValueDescriptor(IDescriptor descriptor) {
    super(descriptor, null);
  }

  @Override
  public IQueryExpression getExpression() {
    return Expression.anyValue(getId(), Arrays.asList(getStringValues()));
  }

  @Override public int getRelation() { throw new UnsupportedOperationException(); }
  @Override public void setRelation(int p0) { throw new UnsupportedOperationException(); }
  @Override public String getStringOperator() { throw new UnsupportedOperationException(); }
  @Override public void setStringOperator(String p0) { throw new UnsupportedOperationException(); }
}
