package com.sytavia.blueline;

import com.sytavia.blueline.security.BLSecurityException;

import java.awt.Color;
import java.awt.Point;
import java.io.Serializable;

/**
 * 
 * Representing a comment overlay.
 * <p>
 * To create a Comment overlay use the createOverlay method
 * of ITypeRegistry
 * </p> 
 * 
 */

public interface ICommentOverlay extends IOverlay, Serializable {
	/**
	 * Rotation codes are plain int constants, not degrees, so pass these names rather than 90 or
	 * 180. As interface constants they are copied into callers at compile time, so any renumbering
	 * requires recompiling those callers.
	 */
	public final static int ROTATION_0_DEGREES = 0;
	public final static int ROTATION_90_DEGREES = 1;
	public final static int ROTATION_180_DEGREES = 2;
	/**
	 * 270 degrees uses 4, not 3, so the set is 0, 1, 2 and 4. Deriving a code as degrees / 90
	 * gives the right code for 0, 90 and 180, but it gives 3 for 270, which matches no constant.
	 * Map each angle to its constant explicitly.
	 */
	public final static int ROTATION_270_DEGREES = 4;

	/**
	 * Sets the start position.
	 * @param startPoint java.awt.Point, only positive coordinates allowed
	 * @exception BLSecurityException
	 * @exception BlueLineException
	 */
	void setStartPosition(Point startPoint)
		throws BLSecurityException, BlueLineException;

	/**
	 * Get the start position.
	 * @return  java.awt.Point
	 */
	Point getStartPosition();

	/**
	 * Sets the paint color of the comment field.
	 * @param color java.awt.Color
	 * @exception BLSecurityException
	 * @exception BlueLineException
	 */
	void setColor(Color color) throws BLSecurityException, BlueLineException;

	/**
	 * Get the paint color of the comment field.
	 * @return java.awt.Color
	 */
	Color getColor();

	/**
	 * Sets the name of the font.
	 * @param fontName the name of the font 
	 * @exception BLSecurityException
	 * @exception BlueLineException
	 */
	void setFontName(String fontName)
		throws BLSecurityException, BlueLineException;

	/**
	 * Get the name of the font.
	 * @return  the name of the font 
	 */
	String getFontName();

	/**
	 * Sets the fontsize of text
	 * @param fontSize int, no negative number allowed
	 * @exception BLSecurityException
	 * @exception BlueLineException
	 */
	void setFontSize(int fontSize)
		throws BLSecurityException, BlueLineException;

	/**
	 * Get the font size of text.
	 * @return int
	 */
	int getFontSize();

	/**
	 * Sets italic style.
	 * @param flag
	 * @exception BLSecurityException
	 * @exception BlueLineException
	 */
	void setItalic(boolean flag)
		throws BLSecurityException, BlueLineException;

	/**
	 * Get italic style.
	 * @return  true, if style is italic
	 */
	boolean isItalic();

	/**
	 * Sets the fontweight
	 * @param fontWeight no negative number allowed
	 * @exception BLSecurityException
	 * @exception BlueLineException
	 */
	void setFontWeight(int fontWeight)
		throws BLSecurityException, BlueLineException;

	/**
	 * Get fontweight
	 * @return int
	 */
	int getFontWeight();

	/**
	 * Check, if underlined
	 * @return boolean, true if enabled
	 */
	boolean getUnderline();

	/**
	 * Sets underline style
	 * @param flag true, when underline will be set
	 * @exception BLSecurityException
	 * @exception BlueLineException
	 */
	void setUnderline(boolean flag)
		throws BLSecurityException, BlueLineException;

	/**
	 * Check whether strikeout is enabled.
	 * @return true, when strikeout is enabled
	 */
	boolean getStrikeOut();

	/**
	 * Sets strikeout style.
	 * @param flag true, when strikeout style will be set
	 * @exception BLSecurityException
	 * @exception BlueLineException
	 */
	void setStrikeOut(boolean flag)
		throws BLSecurityException, BlueLineException;

	/**
	 * Returns the text alignment 
	 * @return text alignment
	 */
	int getAlignment();

	/**
	 * Sets text alignment,
	 * @param alignment only valid values for text alignment allowed
	 * @exception BLSecurityException
	 * @exception BlueLineException
	 */
	void setAlignment(int alignment)
		throws BLSecurityException, BlueLineException;

	/**
	 * Get the text.
	 * @return String[]
	 */
	String[] getText();

	/**
	 * Sets the text
	 * @param textArray containing the text
	 * @exception BLSecurityException
	 * @exception BlueLineException
	 */
	void setText(String[] textArray)
		throws BLSecurityException, BlueLineException;
}
