/*
 * Stand-in for the workflow client's SQL access: runs SQL on the workflow database, an in-memory
 * H2 database filled from the document server's data file (bpm_organization and bpm_user).
 */
package com.sytavia.wfl.bpmlineimpl.util;

import com.sytavia.sedna.clientimpl.SEDNAServerInt;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.framework.base.FrameworkException;
import com.sytavia.wfl.framework.obj.Session;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class BpmLineUtil {
  private static final String URL = "jdbc:h2:mem:bpm;DB_CLOSE_DELAY=-1";
  private static boolean filled;

  /** Rows of the result, each a list of its column values. */
  public static List<List<String>> getSQLResult2(Session session, String sql) throws BpmLineException {
    try {
      return query(session, sql);
    } catch (FrameworkException e) {
      throw new BpmLineException(99, 30001, e.getMessage());
    }
  }

  /** Runs the SQL with its parameters on the session's workflow server. */
  public static List<List<String>> query(Session session, String sql, Object... params) throws FrameworkException {
    if (session.getApiServer().isClosed()) {
      throw new FrameworkException("The connection to workflow server " + session.getApiServer() + " is closed");
    }
    try (Connection c = database(); PreparedStatement st = c.prepareStatement(sql)) {
      for (int i = 0; i < params.length; i++) {
        st.setObject(i + 1, params[i]);
      }
      List<List<String>> rows = new ArrayList<>();
      try (ResultSet rs = st.executeQuery()) {
        while (rs.next()) {
          List<String> row = new ArrayList<>();
          for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
            row.add(rs.getString(i));
          }
          rows.add(row);
        }
      }
      return rows;
    } catch (SQLException e) {
      throw new FrameworkException(e.getMessage());
    }
  }

  private static synchronized Connection database() throws SQLException {
    Connection c = DriverManager.getConnection(URL);
    if (!filled) {
      try (Statement st = c.createStatement()) {
        st.execute("create table bpm_organization (id_ita varchar(64), type_ita int, id_doxis varchar(64))");
        st.execute("create table bpm_user (id int primary key, name varchar(64))");
      }
      SEDNAServerInt server = SEDNAServerInt.get();
      try (PreparedStatement st = c.prepareStatement("insert into bpm_organization values (?, ?, ?)")) {
        for (String[] row : server.organization()) {
          st.setString(1, row[0]);
          st.setInt(2, Integer.parseInt(row[1]));
          st.setString(3, row[2]);
          st.executeUpdate();
        }
      }
      try (PreparedStatement st = c.prepareStatement("insert into bpm_user values (?, ?)")) {
        for (String[] row : server.workflowUsers()) {
          st.setInt(1, Integer.parseInt(row[0]));
          st.setString(2, row[1]);
          st.executeUpdate();
        }
      }
      filled = true;
    }
    return c;
  }
}
