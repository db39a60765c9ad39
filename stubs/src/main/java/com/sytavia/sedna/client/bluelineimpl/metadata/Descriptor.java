/*
 * Stand-in for the document server's descriptor definition, with its value format.
 */
package com.sytavia.sedna.client.bluelineimpl.metadata;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDescriptorFormat;
import com.sytavia.blueline.IFormatString;
import com.sytavia.blueline.ISystem;

public class Descriptor implements IDescriptor, IDescriptorFormat {
  private final String id;
  private final String name;
  private final String fullyQualifiedName;
  private final int type;
  private final int multiValueType;
  private final boolean internal;
  private final int valueType;

  public Descriptor(String id, String name, String fullyQualifiedName, int type, int multiValueType,
      boolean internal, int valueType) {
    this.id = id;
    this.name = name;
    this.fullyQualifiedName = fullyQualifiedName;
    this.type = type;
    this.multiValueType = multiValueType;
    this.internal = internal;
    this.valueType = valueType;
  }

  @Override public String getName() { return name; }
  @Override public String getId() { return id; }
  @Override public int getDescriptorType() { return type; }
  @Override public IDescriptorFormat getDescriptorFormat() { return this; }
  @Override public boolean isInternal() { return internal; }
  @Override public int getMultiValueType() { return multiValueType; }
  @Override public String getFullyQualifiedName() { return fullyQualifiedName; }
  @Override public int getValueType() { return valueType; }

  @Override public int getLength() { throw new UnsupportedOperationException(); }
  @Override public IFormatString getFormat() { throw new UnsupportedOperationException(); }
  @Override public ISystem getSystem() { throw new UnsupportedOperationException(); }
  @Override public int getType() { throw new UnsupportedOperationException(); }
  @Override public boolean isIndex() { throw new UnsupportedOperationException(); }
  @Override public boolean isFulltextReferenz() { throw new UnsupportedOperationException(); }
  @Override public boolean isFulltext() { throw new UnsupportedOperationException(); }
  @Override public String getDisplayFormat() { throw new UnsupportedOperationException(); }
  @Override public String getSecurityObjectClassName() { throw new UnsupportedOperationException(); }
  @Override public String getSecurityObjectID() { throw new UnsupportedOperationException(); }
}
