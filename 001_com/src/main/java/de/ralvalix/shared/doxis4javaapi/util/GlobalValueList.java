/*
 * Declares the operations of a table of string cells, where each cell is addressed by a column
 * (given by name or by index) and a row. Rows and columns can be added, inserted, removed and
 * cleared, and columns can be renamed. Each cell can also hold translations keyed by a translation
 * code and a transaction id. The table is identified by a name, a GUID and a fully qualified name,
 * and commit is part of the contract for implementations to persist changes.
 */
package de.ralvalix.shared.doxis4javaapi.util;

import java.util.List;

@SuppressWarnings("javadoc")
@Deprecated
public interface GlobalValueList {

	void commit() throws Exception;
	
	void clear() throws Exception;
	
	/**
	 * Most cell and column operations come in pairs: one takes the column name and one takes the
	 * column index, so callers can use either form.
	 */
	String getCellValue(String colName, int row) throws Exception;
	
	String getCellValue(int col, int row) throws Exception;
	
	void setCellValue(String colName, int row, String value) throws Exception;
	
	void setCellValue(int col, int row, String value) throws Exception;
	
	int getRowCount();
	
	void addRow() throws Exception;
	
	void addRows(int count) throws Exception;
	
	void insertRowBefore(int before) throws Exception;
	
	void removeRow() throws Exception;
	
	void removeRow(int row) throws Exception;
	
	void removeRows(int row) throws Exception;
	
	void removeRows(int row, int count) throws Exception;
	
	int getColumnCount();
	
	int getColumnIndex(String colName);
	
	String getColumnName(int col) throws Exception;
	
	List<String> getCellValueByPattern(int col, int row, String searchpattern) throws Exception;
	
	void setColumnName(int col, String newName) throws Exception;
	
	void clearColumn(String colName) throws Exception;
	
	void clearColumn(int col) throws Exception;
	
	int addColumn() throws Exception;
	
	int addColumn(String internalName) throws Exception;
	
	int addColumn(String internalName, String displayName) throws Exception;
	
	void addColumns(int count) throws Exception;
	
	void removeColumn() throws Exception;
	
	void removeColumn(int col) throws Exception;
	
	void removeColumns(int col) throws Exception;
	
	void removeColumns(int col, int count) throws Exception;
	
	/**
	 * Translations are looked up by the pair of translation code and transaction id. The get, set
	 * and remove methods then narrow that pair down to a single cell.
	 */
	boolean existsTranslation(String translationCode, String transactionID);
	
	String getTranslation(String translationCode, String transactionID, int col, int row) throws Exception;
	
	void setTranslation(String translationCode, String transactionID, String value, int col, int row) throws Exception;
	
	void removeTranslation(String translationCode, String transactionID, int col, int row) throws Exception;

	String getName();
	
	String getGUID();
	
	String getFullyQualifiedName();
	
}
