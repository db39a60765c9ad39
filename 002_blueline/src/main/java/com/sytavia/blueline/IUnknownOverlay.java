package com.sytavia.blueline;

/**
 * Represents an overlay with unknown format.
 * 
 *  
 */
public interface IUnknownOverlay extends IOverlay {
}
