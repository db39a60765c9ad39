/*
 * Stand-in for the workflow framework's session data: the server, and either the application's
 * system credentials or a user's.
 */
package com.sytavia.wfl.framework.obj;

import com.sytavia.wfl.framework.api.ApiServer;
import com.sytavia.wfl.framework.api.ApiServers;
import com.sytavia.wfl.framework.base.ApiServerException;
import com.sytavia.wfl.framework.base.Password;

public class Session {
  private final ApiServer apiServer;
  private final String userName;
  private final Password password;

  /** A system session of the application. */
  public Session(ApiServer apiServer, int apiApplication, Password appCode, boolean nativeSession, int nativeAppId) {
    this.apiServer = apiServer;
    this.userName = null;
    this.password = appCode;
  }

  public Session(ApiServers apiServers, int apiApplication, Password appCode, boolean nativeSession, int nativeAppId)
      throws ApiServerException {
    this(apiServers.select(), apiApplication, appCode, nativeSession, nativeAppId);
  }

  /** A user session. */
  public Session(ApiServer apiServer, String userName, Password password, int apiApplication, boolean nativeSession, int nativeAppId) {
    this.apiServer = apiServer;
    this.userName = userName;
    this.password = password;
  }

  public Session(ApiServers apiServers, String userName, Password password, int apiApplication, boolean nativeSession,
      int nativeAppId) throws ApiServerException {
    this(apiServers.select(), userName, password, apiApplication, nativeSession, nativeAppId);
  }

  public ApiServer getApiServer() { return apiServer; }
  public String getUserName() { return userName; }
  public Password getPassword() { return password; }
}
