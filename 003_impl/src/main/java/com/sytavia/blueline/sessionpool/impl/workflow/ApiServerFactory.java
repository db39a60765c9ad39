/*
 * Declares a source of workflow server connections that yields either one ApiServer or an
 * ApiServers collection. WFSessionFactory treats a null result as "this kind is not provided" and
 * tries the other kind.
 */
package com.sytavia.blueline.sessionpool.impl.workflow;

import com.sytavia.wfl.framework.api.ApiServer;
import com.sytavia.wfl.framework.api.ApiServers;
import com.sytavia.wfl.framework.base.ApiException;
import com.sytavia.wfl.framework.base.ApiServerException;
import com.sytavia.wfl.framework.base.FrameworkException;

/**
 * helper interface to abstract from the precise server-structure used
 */
interface ApiServerFactory {

  public ApiServer createApiServer ()
      throws ApiException, FrameworkException, ApiServerException;

  public ApiServers createApiServers ()
      throws ApiException, FrameworkException, ApiServerException;

}
