package com.sytavia.blueline;

import java.io.Serializable;

/**
 * The IStampOverlay interface defines the appearance and visisbility of a stamp.
 * Stamps are comments attached to an overlay that have one of the following
 * formats: text box, frame with comment, or stamp without comment. Stamps
 * without comment are small comments intended for use as time stamps, for
 * example.
 * 
 *  
 */
public interface IStampOverlay extends ICommentOverlay, Serializable {
}
