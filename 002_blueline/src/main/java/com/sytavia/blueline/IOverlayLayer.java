/*
 * A layer of overlays tied to a page within a part. It holds an indexed list of IOverlay together
 * with a creator, a name and version data. The can-checks take the caller's session and answer
 * whether annotations may be added, edited, deleted, viewed or accessed. Changing the page or name
 * declares BLSecurityException, and adding or removing overlays declares BlueLineException.
 */
package com.sytavia.blueline;

public interface IOverlayLayer extends java.io.Serializable 
{
  /**
   * Right levels numbered 0 to 3: user, role, mandator and other.
   */
  public static final int USER_RIGHT = 0;

  public static final int ROLE_RIGHT = 1;

  public static final int MANDATOR_RIGHT = 2;

  public static final int OTHER_RIGHT = 3;

  public IOverlay[] getOverlays();

  public IOverlay getOverlay(int i);

  public int getOverlayCount();

  public boolean canAddAnnotations(ISession session) throws com.sytavia.blueline.security.BLSecurityException;

  public boolean canEditAnnotations(ISession session) throws com.sytavia.blueline.security.BLSecurityException;

  public boolean canDeleteAnnotations(ISession session) throws com.sytavia.blueline.security.BLSecurityException;

  public boolean canViewAnnotations(ISession session) throws com.sytavia.blueline.security.BLSecurityException;

  public boolean canAccessAnnotations(ISession session) throws com.sytavia.blueline.security.BLSecurityException;

  public ICreator getCreator();

  public void addOverlay(IOverlay inOverlay) throws BlueLineException;

  /**
   * Overlays can be removed by index, matching getOverlay(int) and getOverlayCount, or by passing
   * the overlay instance itself.
   */
  public void removeOverlay(int i) throws BlueLineException;

  public void removeOverlay(IOverlay inOverlay) throws BlueLineException;

  public int getPageInPart();

  public void setPageInPart(int page) throws com.sytavia.blueline.security.BLSecurityException, BlueLineException;

  public String getOverlayName();

  public void setOverlayName(String name) throws com.sytavia.blueline.security.BLSecurityException, BlueLineException;

  public int getVersionNumber();

  public int getVersionType();
}
