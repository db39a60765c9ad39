/*
 * Stand-in for the workflow framework's user, read from the workflow database.
 */
package com.sytavia.wfl.framework.obj;

import com.sytavia.wfl.bpmlineimpl.util.BpmLineUtil;
import com.sytavia.wfl.framework.base.FrameworkException;

import java.util.List;

public class User {
  private final String name;

  public User(Session session, int id) throws FrameworkException {
    List<List<String>> rows = BpmLineUtil.query(session, "select name from bpm_user where id = ?", id);
    if (rows.isEmpty()) {
      throw new FrameworkException("No workflow user with id " + id);
    }
    name = rows.get(0).get(0);
  }

  public String getName() {
    return name;
  }
}
