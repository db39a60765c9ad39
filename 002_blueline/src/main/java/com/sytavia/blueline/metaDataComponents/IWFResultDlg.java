package com.sytavia.blueline.metaDataComponents;

public interface IWFResultDlg {
	/**
	 * Titel des Dialogs
	 * 
	 * @return Titel des Dialogs
	 */
	public abstract String getTitle();

	/**
	 * Controls des Dialoges
	 * 
	 * @return Controls des Dialoges
	 */
	public abstract IWFResultControl[] getWFResultControls();

	/**
	 * Aggregation settings belong to the dialog as a whole, not to a single control.
	 */
	public abstract IAggregationSummary getAggregationSummary();
}
