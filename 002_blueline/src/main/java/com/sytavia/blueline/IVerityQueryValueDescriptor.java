package com.sytavia.blueline;

public interface IVerityQueryValueDescriptor {
	/**
	 * True means contains, even though the setSearchMode parameter is named exact. Passing true
	 * selects VERITY_MODE_CONTAINS, so pass these constants rather than literals.
	 */
	public static final boolean VERITY_MODE_CONTAINS = true;
	public static final boolean VERITY_MODE_EXACT = false;

	/**
	 * Sets the search mode to Verity.
	 * <p>
	 * <li>If true it searches for containing the input,
	 * <li>if false it searches for exactly the input.
	 * <p>
	 * The default is true.
	 * <p>
	 * Use the <b>operator</b> to specify the mode in which the search should be performed.
	 * <p>
	 * Make sure to enclose in the order <code>setSearchMode(VerityQueryValueDescriptor.VERITY_MODE_CONTAINS);
	 * setOperator(IQueryExpression.OPERATOR_CONTAINS);</code>
	 * <p>
	 * <b>Attention!</b>
	 * <ul>
	 * <li>This only works if the Verity databases are registered with BlueLine<sup>&reg;</sup>.
	 * <li>This only works with Oracle databases.
	 * </ul>
	 * <br>
	 * <br>
	 * @param exact
	 */
	public void setSearchMode(boolean exact);

	/**
	 * @param operator
	 * @throws BlueLineException
	 */
	public void setOperator(int operator) throws BlueLineException;
}
