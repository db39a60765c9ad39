/*
 * Stand-in for the document server's query expressions: descriptor values (any of several), AND,
 * and the attribute expressions INSTANCE_CLASS = <n> (8 folder, 3 document) and
 * Type = '<folder class id>'.
 */
package com.sytavia.sedna.client.bluelineimpl.query;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IQueryExpression;
import com.sytavia.blueline.IQueryOperator;
import com.sytavia.blueline.InformationObjectType;
import com.sytavia.sedna.clientimpl.StoredObject;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Expression implements IQueryExpression {
  private static final Pattern ATTRIBUTE = Pattern.compile("\\s*(\\w+)\\s*=\\s*'?([^']*)'?\\s*");

  public abstract boolean matches(StoredObject o);

  public static Expression anyValue(String descriptorId, List<String> values) {
    return new Expression() {
      @Override
      public boolean matches(StoredObject o) {
        List<String> stored = o.values.get(descriptorId);
        return stored != null && values.stream().anyMatch(stored::contains);
      }
    };
  }

  public static Expression combine(IQueryExpression left, IQueryExpression right, int operation) {
    if (operation != IQueryOperator.AND) {
      throw new BlueLineException("Query operator " + operation + " is not supported");
    }
    return new Expression() {
      @Override
      public boolean matches(StoredObject o) {
        return ((Expression) left).matches(o) && ((Expression) right).matches(o);
      }
    };
  }

  public static Expression parse(String text) {
    Matcher m = ATTRIBUTE.matcher(text);
    if (!m.matches()) {
      throw new BlueLineException("Query expression not understood: " + text);
    }
    String value = m.group(2).trim();
    switch (m.group(1)) {
    case "INSTANCE_CLASS":
      InformationObjectType kind = "8".equals(value) ? InformationObjectType.FOLDER
          : "3".equals(value) ? InformationObjectType.DOCUMENT : InformationObjectType.UNKNOWN;
      return new Expression() {
        @Override
        public boolean matches(StoredObject o) {
          return o.kind == kind;
        }
      };
    case "Type":
      return new Expression() {
        @Override
        public boolean matches(StoredObject o) {
          return value.equals(o.classId);
        }
      };
    default:
      throw new BlueLineException("Query attribute not supported: " + m.group(1));
    }
  }
}
