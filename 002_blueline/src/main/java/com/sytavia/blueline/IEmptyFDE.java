/*
 * A marker FDE with no members beyond getFDEType from IFDE.
 */
package com.sytavia.blueline;

public interface IEmptyFDE extends IFDE
{
}
