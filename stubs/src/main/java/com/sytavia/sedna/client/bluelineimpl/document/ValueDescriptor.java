/*
 * Stand-in for the document server client's value descriptor: a descriptor of an object with its
 * values in the server's string form. It is also the folder manager's folder descriptor.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.*;
import com.sytavia.foldermanager.IFolderDescriptor;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;
import com.sytavia.sedna.clientimpl.SEDNAServerInt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ValueDescriptor implements IValueDescriptor, IFolderDescriptor {
  private IDescriptor descriptor;
  private final List<String> values = new ArrayList<>();

  public ValueDescriptor(IDescriptor descriptor, String[] values) {
    this.descriptor = descriptor;
    if (values != null) {
      this.values.addAll(Arrays.asList(values));
    }
  }

  @Override public IDescriptor getDescriptor() { return descriptor; }
  @Override public String getId() { return descriptor == null ? null : descriptor.getId(); }
  @Override public String getName() { return descriptor.getName(); }
  @Override public String getFullyQualifiedName() { return descriptor.getFullyQualifiedName(); }
  @Override public int getDescriptorType() { return descriptor.getDescriptorType(); }
  @Override public IDescriptorFormat getDescriptorFormat() { return descriptor.getDescriptorFormat(); }
  @Override public boolean isInternal() { return descriptor.isInternal(); }
  @Override public int getMultiValueType() { return descriptor.getMultiValueType(); }
  @Override public String[] getStringValues() { return values.toArray(new String[0]); }

  @Override
  public IValue[] getValues() {
    IValue[] result = new IValue[values.size()];
    for (int i = 0; i < result.length; i++) {
      Value value = (Value) SEDNABluelineAdapterFactory.getInstance().getValueInstance(getDescriptorType());
      value.setStringValue(values.get(i));
      result[i] = value;
    }
    return result;
  }

  @Override
  public void setValues(String[] input) {
    values.clear();
    values.addAll(Arrays.asList(input));
  }

  @Override
  public void setValues(IValue[] input) {
    values.clear();
    for (IValue value : input) {
      values.add(value.getStringRepresentation());
    }
  }

  @Override public void addValue(String input) { values.add(input); }

  @Override
  public void setID(String descriptorId) {
    descriptor = SEDNAServerInt.get().descriptor(descriptorId);
    if (descriptor == null) {
      throw new BlueLineException("No descriptor with id " + descriptorId);
    }
  }

  @Override public boolean isValid(IValue p0) { throw new UnsupportedOperationException(); }
  @Override public int getLength() { throw new UnsupportedOperationException(); }
  @Override public IFormatString getFormat() { throw new UnsupportedOperationException(); }
  @Override public ISystem getSystem() { throw new UnsupportedOperationException(); }
  @Override public int getType() { throw new UnsupportedOperationException(); }
  @Override public boolean isIndex() { throw new UnsupportedOperationException(); }
  @Override public boolean isFulltextReferenz() { throw new UnsupportedOperationException(); }
  @Override public boolean isFulltext() { throw new UnsupportedOperationException(); }
  @Override public String getSecurityObjectClassName() { throw new UnsupportedOperationException(); }
  @Override public String getSecurityObjectID() { throw new UnsupportedOperationException(); }
  @Override public void setValues(IStringValue[] p0) { throw new UnsupportedOperationException(); }
  @Override public void addValue(IStringValue p0) { throw new UnsupportedOperationException(); }
  @Override public void setValues(IDateValue[] p0) { throw new UnsupportedOperationException(); }
  @Override public void addValue(IDateValue p0) { throw new UnsupportedOperationException(); }
  @Override public void setValues(IIntegerValue[] p0) { throw new UnsupportedOperationException(); }
  @Override public void addValue(IIntegerValue p0) { throw new UnsupportedOperationException(); }
  @Override public void setValues(ILongValue[] p0) { throw new UnsupportedOperationException(); }
  @Override public void addValue(ILongValue p0) { throw new UnsupportedOperationException(); }
  @Override public void setValues(IDoubleValue[] p0) { throw new UnsupportedOperationException(); }
  @Override public void addValue(IDoubleValue p0) { throw new UnsupportedOperationException(); }
  @Override public void setValues(IFloatValue[] p0) { throw new UnsupportedOperationException(); }
  @Override public void addValue(IFloatValue p0) { throw new UnsupportedOperationException(); }
  @Override public void setValues(IBooleanValue[] p0) { throw new UnsupportedOperationException(); }
  @Override public void addValue(IBooleanValue p0) { throw new UnsupportedOperationException(); }
  @Override public void setValues(IByteValue[] p0) { throw new UnsupportedOperationException(); }
  @Override public void addValue(IByteValue p0) { throw new UnsupportedOperationException(); }
  @Override public void setValues(IBinaryValue[] p0) { throw new UnsupportedOperationException(); }
  @Override public void addValue(IBinaryValue p0) { throw new UnsupportedOperationException(); }
  @Override public void setValues(IShortValue[] p0) { throw new UnsupportedOperationException(); }
  @Override public void addValue(IShortValue p0) { throw new UnsupportedOperationException(); }
  @Override public void setValues(ICharacterValue[] p0) { throw new UnsupportedOperationException(); }
  @Override public void addValue(ICharacterValue p0) { throw new UnsupportedOperationException(); }
}
