package com.sytavia.blueline.util.impl;

import java.util.List;

/**
 * Copy, merge and synchronize of descriptor values from a source to a target object. The suffix
 * names the kinds of source and target: F folder, IO information object, PI process instance.
 * Doxis4JavaApiUtil calls these methods by name.
 */
interface ISyncFramework {

  void copy_FF(String idSource, String idTarget, List<String> descriptorIds);

  void copy_FIO(String idSource, String idTarget, List<String> descriptorIds);

  void copy_FPI(String idSource, String idTarget, List<String> descriptorIds);

  void copy_IOF(String idSource, String idTarget, List<String> descriptorIds);

  void copy_IOIO(String idSource, String idTarget, List<String> descriptorIds);

  void merge_FF(String idSource, String idTarget, List<String> descriptorIds);

  void merge_FIO(String idSource, String idTarget, List<String> descriptorIds);

  void merge_IOF(String idSource, String idTarget, List<String> descriptorIds);

  void merge_IOIO(String idSource, String idTarget, List<String> descriptorIds);

  void synchronize_FF(String idSource, String idTarget, List<String> descriptorIds);

  void synchronize_FIO(String idSource, String idTarget, List<String> descriptorIds);

  void synchronize_IOF(String idSource, String idTarget, List<String> descriptorIds);

  void synchronize_IOIO(String idSource, String idTarget, List<String> descriptorIds);
}
