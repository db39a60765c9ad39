package de.ralvalix.shared.doxis4javaapi.util;

import com.sytavia.sedna.client.SEDNASession;
import com.sytavia.sedna.client.bluelineimpl.tools.CsbBluelineUtils;
import com.sytavia.sedna.client.bluelineimpl.util.DOMUtil;
import com.sytavia.sedna.client.metadataservice.ApplicationMetadataServiceException;
import com.sytavia.sedna.client.model.ApplicationMetaData;

import de.ralvalix.tools.BluelineUtils;

import java.awt.Point;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Implementation of the GVL-Interface.
 *
 * @see GlobalValueList
 *
 */
@Deprecated
class GlobalValueListImpl implements GlobalValueList {

    /**
     * CSB specific implementation of the GVL to access CSB-Metadata.
     */
    private class CSBGvlXml {
        // Names of the xml nodes and their attributes.
        private static final String GVL_PART_ENTRIES = "Entries";
        private static final String GVL_PART_TRANSLATIONS = "Translations";
        private static final String GVL_PART_VALUE_ENTRY = "E";
        private static final String GVL_PART_TRANS_ENTRY = "T";
        private static final String GVL_ATTR_ENTRY_VALUE = "V";
        private static final String GVL_ATTR_TRANS_COLUMN = "C";
        private static final String GVL_ATTR_TRANS_ROW = "R";
        private static final String GVL_ATTR_TRANS_VALUE = "T";
        private static final String GVL_HEADER_TRANS_LANGID = "LangID";
        private static final String GVL_HEADER_TRANS_SUBTYPE = "SubType";
        private static final String GVL_HEADER_ROWCOUNT = "RowCount";
        private static final String GVL_HEADER_COLUMNCOUNT = "ColCount";
        private static final String GVL_HEADER_COLUMNNAME = "ColumnName";
        private static final String GVL_HEADER_COLUMNTOOLTXT = "ColumnToolTipText";

        // Stores the information about the metadata -> this is needed to comit the changes to the GVL via save();
        private ApplicationMetaData gvlMetaData;
        // Here the xml formatted data is stored in its DOM representation.
        private Document doc;
        // Stores the rootElement of the xml of the GVL.
        private Element gvlElement;

        private Log log = LogFactory.getLog(this.getClass());

        /**
         * The steps must run in this order. The metadata object is kept for commit, and the root
         * is taken as the document's first child, so the XML must begin with the GVL element.
         */
        public CSBGvlXml(SEDNASession sednaSession, String metaDataGuid) throws Exception {
            // Get the ApplicationMetaData for the given ApplicationMetaDataID.
            gvlMetaData = getAppMetaData(sednaSession, metaDataGuid);
            // Get the XML representation of the application metadata as a string.
            final String gvlXml = getXMLOfGVLMetaData(gvlMetaData);
            // Parse the xml to a DOM document.
            doc = getDocument(gvlXml);
            // Set the information about the gvl rootElement
            this.setGvlElement(getRootElement());
        }

        /**
         * Stores the rootElement of the GVL.
         * @param eGvl the rootElement of the gvl as an xml DOM representation
         * @see #getGvlElement()
         */
        public void setGvlElement(Element eGvl) {
            this.gvlElement = eGvl;
        }

        /**
         * Get the rootElement of the gvl.
         * @return the gvl, from which all data can be read or set.
         * @see #setGvlElement(Element)
         */
        public Element getGvlElement() {
            return this.gvlElement;
        }

        /**
         * Check if a given node is part of the NodeList.
         *
         * @param nl       the list of nodes
         * @param nodeName the name of the node to search for
         * @return the value is true, if the given name could be found in the list of nodes.
         */
        private boolean existsNodeInList(NodeList nl, String nodeName) {
            for (int i = 0; i < nl.getLength(); i++) {
                // Names are compared exactly and case-sensitively against the direct children
                // only.
                if (nl.item(i).getNodeName().equals(nodeName)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Load the metadata of the _GlobalValueList with the given name.
         * @param sednaSession the session to use to read the metadata
         * @param mdGuid applicationmetadata of the _GlobalValueList to read
         * @return applicationmetadata of the already existing _GlobalValueList
         */
        private ApplicationMetaData getAppMetaData(SEDNASession sednaSession, String mdGuid) throws ApplicationMetadataServiceException {
            return sednaSession.getApplicationMetadataService().findApplicationMetaData(mdGuid);
        }

        /**
         * Get the xml data as string of the given metadata of the _GlobalValueList.
         * @param amd the metadata to read the xml data from
         * @return xml data of the given metadata
         */
        private String getXMLOfGVLMetaData(ApplicationMetaData amd) {
            return CsbBluelineUtils.getXMLStreamFromMetaData(amd);
        }

        /**
         * Get the root element of the DOM representation of the Global value list.
         * The previously parsed DOM-Document "doc" is used to extract the rootElement.
         * @return the DOM representation of the global value list.
         * @throws Exception when an exception occures f. Doc is not fully constructed.
         */
        private Element getRootElement() throws Exception {
            // The list should only contain one element. So the item with the index 0 is returned.
            return (Element) doc.getChildNodes().item(0);
        }

        /**
         * Get a DOM representation of a given serialized xml document.
         * @param xml an xml that should be parsed into a DOM-xml Document
         * @return the xml as DOM representation.
         * @throws org.xml.sax.SAXException
         * @throws IOException
         * @throws ParserConfigurationException
         */
        private Document getDocument(String xml) throws SAXException, IOException, ParserConfigurationException {
            // The XML string is parsed with the builder from BluelineUtils.
            StringReader sr = new StringReader(xml);
            InputSource is = new InputSource(sr);
            return BluelineUtils.createDocumentBuilder().parse(is);
        }

        /**
         * Write all changes to the ApplicationMetaData of the GVL.
         * @throws Exception if something went wrong during converting the DOM-XML into a byte-array or by saving the metadata.
         */
        public void commit() throws Exception {
            byte[] xmlData;
            // The whole owning document is written back as UTF-8 bytes before save, so every DOM
            // change made since loading is committed together.
            xmlData = DOMUtil.toString(getGvlElement().getOwnerDocument()).getBytes("UTF-8");
            gvlMetaData.setXMLData(xmlData);
            gvlMetaData.save();
        }

        /*
         * =========================================================================
         *   HEAD DATA ACCESS
         * =========================================================================
          */

        /**
         * Find out how many rows should be in the GVL.
         * @return the number of rows that are stored in the header nodes of the metadata.
         */
        public int getRowCount() {
            // getAttribute yields an empty string for a missing attribute, so a missing or
            // non-numeric RowCount makes parseInt throw NumberFormatException.
            return Integer.parseInt(this.getHeaderInfo(GVL_HEADER_ROWCOUNT));
        }

        /**
         * Find out how many columns should be in the GVL.
         * @return the number of columns that are stored in the header nodes of the metadata.
         */
        public int getColumnCount() {
            return Integer.parseInt(this.getHeaderInfo(GVL_HEADER_COLUMNCOUNT));
        }

        /**
         * Get the name of the columnheader of the column, that is given via index.
         * @param index the index of the column to get the name of.
         * @return the name of the column as stored in the header data
         * @throws Exception if the given index is out of range.
         */
        public String getColumnName(int index) throws Exception {
            if (index >= 0 && index <= getColumnCount() - 1) {
                // The name is stored as a root attribute made of the prefix and the index.
                // Example: column 2 is read from ColumnName2.
                return this.getHeaderInfo(GVL_HEADER_COLUMNNAME + index);
            } else {
                throw new Exception("The given index (" + index + ") is out of range!");
            }
        }

        public void setColumnName(int index, String newName) throws Exception {
            if (index >= 0 && index <= getColumnCount() - 1) {
                this.setHeaderInfo(GVL_HEADER_COLUMNNAME + index, newName);
            } else {
                throw new Exception("The given index (" + index + ") is out of range!");
            }
        }

        /**
         * Checks if the indices are in the correct range of values.
         * @param col the index of the column to be checked
         * @param row the index of the row to be checked
         * @throws Exception if at least one of the indices is out of range.
         * @see #checkIndices(int, int, int, int) checkIndices(col, row, 0, 0)
         */
        private void checkIndices(int col, int row) throws Exception {
            this.checkIndices(col, row, 0, 0);
        }

        /**
         * Checks if the indices are in a given range of values.
         * @param col the index of the column to be checked
         * @param row the index of the row to be checked
         * @param colMin the minumum value for a valid column index.
         * @param rowMin the minumum value for a valid row index.
         * @throws Exception if at least one of the indices is out of range.
         */
        private void checkIndices(int col, int row, int colMin, int rowMin) throws Exception {
            // The upper bounds are re-read from the header on each call. The lower bounds are 0 in
            // the only caller.
            if (col < colMin || col > getColumnCount() - 1) {
                throw new Exception("The columnindex (" + col + ") is higher than, or equal to the columnCount (" + getColumnCount() + ") or less than " + colMin + "!");
            }
            if (row < rowMin || row > getRowCount() - 1) {
                throw new Exception("The rowindex (" + row + ") is higher than, or equal to the rowCount (" + getRowCount() + ") or less than " + rowMin + "!");
            }
        }

        public int getColumnIndex(String colName) {
            // Check through each column.
            for (int col = 0; col < getColumnCount(); col++) {
                // If its headername is the same as the searched one, then return its index.
                if (this.getHeaderInfo(GVL_HEADER_COLUMNNAME + col).equals(colName)) {
                    return col;
                }
            }
            // If no column with the given name could be found, then return -1.
            return -1;
        }

        /**
         * Get the value of a given info of the header.
         * @param info the name of the info to return
         * @return the value of the header info.
         * @see #setHeaderInfo(String, String)
         */
        private String getHeaderInfo(String info) {
            // A missing attribute yields an empty string, not null.
            return getGvlElement().getAttribute(info);
        }

        /**
         * Set the value of a given info into the xml-representation
         * @param info the name of the header info to set
         * @param value the new value to be set.
         * @see #getHeaderInfo(String) 
         */
        private void setHeaderInfo(String info, String value) {
            getGvlElement().setAttribute(info, value);
        }

        /**
         * Remove a header-info from the xml representation.
         * @param info The name of the info to remove.
         */
        private void removeHeaderInfo(String info) {
            getGvlElement().removeAttribute(info);
        }

        /*
         * =========================================================================
         *   VALUE DATA ACCESS
         * =========================================================================
         */
        
        /**
         * Get the xml representation of the entries-node, where the values of the GVL are stored.
         * @return Xml representation of the entries-node, or null if there is none.
         * @see #GVL_PART_ENTRIES
         */
        private Element getEntriesElement() {
            NodeList gvlList = getGvlElement().getChildNodes();
            for (int i = 0; i < gvlList.getLength(); i++) {
                // Only direct children of the root are searched, and the first Entries element is
                // used.
                if (gvlList.item(i).getNodeName().equals(GVL_PART_ENTRIES)) {
                    return (Element) gvlList.item(i);
                }
            }
            return null;
        }

        /**
         * Get the xml-representation of a specific entry.
         * @param col the column of the value to get
         * @param row the row of the value to get
         * @return the xml-representation of the value.
         * @throws Exception will be shown, if the given index was out of range.
         */
        private Element getEntryElement(int col, int row) throws Exception {
            // The bounds come from the RowCount and ColCount header attributes, not from the
            // number of E nodes.
            checkIndices(col, row);
            Element entries = getEntriesElement();
            // Cells are stored row-major in one flat list under Entries: index = col + row *
            // ColCount. Example with 3 columns: col 1, row 2 is child 7. This assumes Entries has
            // only E children.
            return (Element) entries.getChildNodes().item(col + row * getColumnCount());
        }

        /**
         * Return the value of a specific cell / entry.
         * @param col the column of the desired entry
         * @param row the row of the desired entry
         * @return the value of that entry
         * @throws Exception will be thrown, if the given indices were out of range.
         */
        public String getEntryValue(int col, int row) throws Exception {
            Element entry = getEntryElement(col, row);
            return entry.getAttribute(GVL_ATTR_ENTRY_VALUE);
        }

        /**
         * Set the value of a specific cell / entry.
         * @param col the column of the desired entry
         * @param row the row of the desired entry
         * @param value the new value of that entry
         * @throws Exception will be thrown, if the given indices were out of range.
         */
        public void setEntryValue(int col, int row, String value) throws Exception {
            getEntryElement(col, row).setAttribute(GVL_ATTR_ENTRY_VALUE, value);
        }

        /**
         * Create an new xml-representation for an entry.
         * @param value the value of the new entry to create.
         * @return the new entry 
         */
        private Element createNewEntry(String value) {
            // The entry is created in doc but not attached. Callers place it under Entries.
            Element newEntry = doc.createElement(GVL_PART_VALUE_ENTRY);
            newEntry.setAttribute(GVL_ATTR_ENTRY_VALUE, value);
            return newEntry;
        }

        /**
         * Add x new entry-lines to the end of the list of values.
         * @param rowsCount the number of lines to add
         * @throws Exception if something went wrong while inserting the entries.
         */
        public void addEntryRows(int rowsCount) throws Exception {
            for (int i = 0; i < rowsCount; i++) {
                this.addEntryRow(null);
            }
        }

        /**
         * Insert a new row of values to the end of the list of entry values.
         *
         * @param values the value to insert for each column of the new row.
         * @throws Exception if the entered lenght of the values vector was different from the number of columns, or if something went wrong while inserting the entries.
         * @see #addEntryRows(int)
         */
        private void addEntryRow(Vector<String> values) throws Exception {
            // if no values were given for the column, then set the values to an empty string.
            if (values == null) {
                // A null argument means a row of empty strings, one per current column.
                values = getEmptyVector(getColumnCount());
            }
            // But only if the number of given values equals the number of columns, return all entries. 
            if (values.size() == getColumnCount()) {
                // RowCount is raised before the E nodes are appended. With zero columns the row
                // count still grows but no nodes are added.
                this.setHeaderInfo(GVL_HEADER_ROWCOUNT, Integer.toString(getRowCount() + 1));
                Element entries = getEntriesElement();
                for (int col = 0; col < getColumnCount(); col++) {
                    Element newEntry = createNewEntry(values.get(col));
                    entries.appendChild(newEntry);
                }
            } else {
                throw new Exception("There are to much or not enough values!");
            }
        }

        /**
         * Insert a new row before an already existing one.
         * @param rowIndex The index where to insert the before.
         * @throws Exception if the given index was out of range or something went wrong while inserting the entries.
         */
        public void insertEntryRowBefore(int rowIndex) throws Exception {
            // If the given index does not exist, then throw an exception.
            if (rowIndex < 0 || rowIndex > getRowCount() - 1) {
                throw new Exception("The given index (" + rowIndex + ") is out of range!");
            }
            // RowCount is raised before the inserts. getEntryElement re-checks the row against it,
            // and rowIndex is already known to be below the old count.
            this.setHeaderInfo(GVL_HEADER_ROWCOUNT, Integer.toString(getRowCount() + 1));
            Element entries = getEntriesElement();
            Element newEntry;
            for (int col = 0; col < getColumnCount(); col++) {
                newEntry = createNewEntry("");
                // After k inserts, the original first cell of the row sits at col+rowIndex*C, so
                // each new cell lands after the one before it. Example with C=2 and rowIndex 1:
                // the first insert goes before index 2, the second before index 3, and both hit
                // the same old cell.
                entries.insertBefore(newEntry, getEntryElement(col, rowIndex));
            }
            // The translations of the moved rows move with them.
            shiftTranslations(GVL_ATTR_TRANS_ROW, rowIndex, 1);
        }

        /**
         * Removes an already-existing row. The given index must be within the range of 0 and size-1.
         * @param rowIndex the row to delete.
         * @throws Exception if the given index was out of range or, something went wrong while removing the entries.
         */
        public void removeEntryRow(int rowIndex) throws Exception {
            // If the given index does not exist, then throw an exception.
            if (rowIndex < 0 || rowIndex > getRowCount() - 1) {
                throw new Exception("The given index (" + rowIndex + ") is out of range!");
            }
            this.setHeaderInfo(GVL_HEADER_ROWCOUNT, Integer.toString(getRowCount() - 1));
            Element entries = getEntriesElement();
            Node delEntry;
            int columns = getColumnCount();
            for (int i = 0; i < columns; i++) {
                // Removing index columns*rowIndex shifts the rest of the row down, so the same
                // index hits the row's next cell each time. Example with 3 columns, row 2: index 6
                // is removed three times, taking old cells 6, 7 and 8.
                delEntry = entries.getChildNodes().item(columns * rowIndex);
                entries.removeChild(delEntry);
            }
            // This runs after RowCount was lowered. It drops translations whose R equals
            // rowIndex; those of later rows move up with their rows.
            removeTranslationsForRow(rowIndex);
            shiftTranslations(GVL_ATTR_TRANS_ROW, rowIndex + 1, -1);
        }

        /**
         * Add columns and their names to the end of the list of values
         * @param colCount the number of new columns
         * @param colNames a optional list of names of the new columns
         * @param colTip a optional list of tooltiptexts for each column.
         * @throws Exception if something went wrong while inserting the columns and their values.
         */
        public void addEntryColumns(int colCount, Vector<String> colNames, Vector<String> colTip) throws Exception {
            if (colNames == null) {
                // When given, colNames and colTip must hold at least colCount elements. null
                // stands for empty names and empty tooltips.
                colNames = getEmptyVector(colCount);
            }
            if (colTip == null) {
                colTip = getEmptyVector(colCount);
            }
            for (int i = 0; i < colCount; i++) {
                // Each column is appended with empty values for all current rows.
                addEntryColumn(null, colNames.get(i), colTip.get(i));
            }
        }

        /**
         * Adds the new columns with the given header name, the tooltiptext and the values.
         * @param values an optional array of each row's value
         * @param columnName an optional name of the header of the column.
         * @param columnToolTip an optional tooltip text of the column.
         * @throws Exception wrong values were entered (if number of values is not valid). When an exception occures during adding the entries.
         */
        public void addEntryColumn(Vector<String> values, String columnName, String columnToolTip) throws Exception {
            if (values == null) {
                // A null argument means an empty string for every current row. A given vector must
                // match RowCount exactly.
                values = getEmptyVector(getRowCount());
            }
            // Check if the given number of values is valid. 
            if (values.size() == getRowCount()) {
                Element entries = getEntriesElement();
                // Get the index of the new column.
                int col = getColumnCount();
                this.setHeaderInfo(GVL_HEADER_COLUMNCOUNT, Integer.toString(getColumnCount() + 1));
                // The walk relies on Entries holding only the E nodes in row-major order, with no
                // text or other nodes between them.
                Node nextSibling = entries.getFirstChild();
                this.setHeaderInfo(GVL_HEADER_COLUMNNAME + col, columnName);
                this.setHeaderInfo(GVL_HEADER_COLUMNTOOLTXT + col, columnToolTip);
                for (int i = 0; i < getRowCount(); i++) {

                    // Each pass starts at the first entry of row i, because the new cell was
                    // inserted before it, and moves `col` siblings on to the first entry of row
                    // i+1. Example with 2 old columns and 2 rows (E00 E10 E01 E11): row 0 stops at
                    // E01, row 1 stops at null.
                    for (int j = 0; j < col; j++) {
                        nextSibling = nextSibling.getNextSibling();
                    }
                    Element newEntry = createNewEntry(values.get(i));
                    // The new cell goes right after the last old cell of row i. For the last row
                    // the target is null, and insertBefore then appends at the end.
                    entries.insertBefore(newEntry, nextSibling);
                }
            } else {
                throw new Exception("There are to much or not enough values!");
            }
        }

        /**
         * Remove a column fromt the list of values.
         *
         * @param index the number of the column that should be deleted.
         * @throws Exception if the given index was out of range or, something went wrong while removing the entries.
         */
        void removeEntryColumn(int index) throws Exception {
            // If the given index was valid, then remove the entry.
            if (index >= 0 && index <= getColumnCount() - 1) {
                // This must be read before ColumnCount is lowered, because the removal indices
                // below need the old row length.
                int col = getColumnCount();
                this.setHeaderInfo(GVL_HEADER_COLUMNCOUNT, Integer.toString(getColumnCount() - 1));
                // The names and tooltips of the later columns move one index down with them.
                for (int c = index + 1; c < col; c++) {
                    this.setHeaderInfo(GVL_HEADER_COLUMNNAME + (c - 1), this.getHeaderInfo(GVL_HEADER_COLUMNNAME + c));
                    this.setHeaderInfo(GVL_HEADER_COLUMNTOOLTXT + (c - 1), this.getHeaderInfo(GVL_HEADER_COLUMNTOOLTXT + c));
                }
                removeHeaderInfo(GVL_HEADER_COLUMNNAME + (col - 1));
                removeHeaderInfo(GVL_HEADER_COLUMNTOOLTXT + (col - 1));
                Element entries = getEntriesElement();
                Node delEntry;
                for (int i = getRowCount() - 1; i >= 0; i--) {
                    // Rows are visited from last to first, so each removal only shifts nodes that
                    // have already been visited. The stride is the old count `col`, taken before
                    // the header was lowered. Example with 3 columns and 2 rows, removing column
                    // 1: index 4 goes first, then index 1.
                    delEntry = entries.getChildNodes().item(index + i * col);
                    entries.removeChild(delEntry);
                }

                // This runs after ColCount was lowered. It drops translations whose C equals
                // index; those of later columns move down with their columns.
                removeTranslationsForColumn(index);
                shiftTranslations(GVL_ATTR_TRANS_COLUMN, index + 1, -1);
            } else {
                throw new Exception("The given index (" + index + ") is out of range!");
            }
        }

        /*
         * =========================================================================
         *   TRANSLATION ACCESS
         * =========================================================================
         */

        /**
         * Checks if at least one element of the translation-part exists.
         *
         * @param nl The list of the rootnodes of the xml document.
         * @return true - when the part of the translations exists.
         * @see #existsNodeInList(org.w3c.dom.NodeList, String)
         */
        private boolean existsTranslationpart(NodeList nl) {
            return existsNodeInList(nl, GVL_PART_TRANSLATIONS);
        }

        /**
         * Get the element where the translations are stored in.
         * @param langId the ISO-conform 2-letter language code (e.g. DE, EN, ...)
         * @param subType the sub-type of the translation (e.g. "_META", "" (empty for default))
         * @return the element in which all translations are stored.
         */
        private Element getTranslationsElement(String langId, String subType) {
            // Check if the translation part exists. 
            if (!existsTranslationpart((NodeList) getGvlElement())) {
                return null;
            }
            NodeList nl = getGvlElement().getChildNodes();
            for (int i = 0; i < nl.getLength(); i++) {
                if (nl.item(i).getNodeName().equals(GVL_PART_TRANSLATIONS)) {
                    // LangID and SubType must both match exactly, and the first matching
                    // Translations element wins. Every Translations element needs both attributes.
                    NamedNodeMap nnm = nl.item(i).getAttributes();
                    // If the element is the one where the given LangID is stored.
                    if (nnm.getNamedItem(GVL_HEADER_TRANS_LANGID).getNodeValue().equals(langId) && nnm.getNamedItem(GVL_HEADER_TRANS_SUBTYPE).getNodeValue().equals(subType)) {
                        return (Element) nl.item(i);
                    }
                }
            }
            return null;
        }

        /**
         * Create an element with the given attribute in it
         * @param langId represents the new element
         * @param subType represents the sub type of the new element
         * @return the xml representation of the new node.
         */
        private Element createTranslationElement(String langId, String subType) {
            // The element is created in doc but not attached. The caller appends it to the root.
            Element newTranslationPart = doc.createElement(GVL_PART_TRANSLATIONS);
            newTranslationPart.setAttribute(GVL_HEADER_TRANS_LANGID, langId);
            newTranslationPart.setAttribute(GVL_HEADER_TRANS_SUBTYPE, subType);
            return newTranslationPart;
        }

        /**
         * Create a new node in the xml-translations-element, where the value of the entry is stored.
         * @param value the translation of the entry.
         * @param col the column of the matching entry to be translated.
         * @param row the row of the matching entry to be translated.
         * @return the new xml node.
         */
        private Element createNewTranslationEntry(String value, int col, int row) {
            Element newEntry = doc.createElement(GVL_PART_TRANS_ENTRY);
            newEntry.setAttribute(GVL_ATTR_TRANS_VALUE, value);
            // C and R are written as plain decimal strings. getTranslationEntry finds entries by
            // comparing against String.valueOf, so other spellings of the same number will not
            // match.
            newEntry.setAttribute(GVL_ATTR_TRANS_COLUMN, String.valueOf(col));
            newEntry.setAttribute(GVL_ATTR_TRANS_ROW, String.valueOf(row));
            return newEntry;
        }

        /**
         * Get the translation node of ONE entry.
         * @param langId the ISO-conform 2-letter language code (e.g. DE, EN, ...)
         * @param subType the sub-type of the translation (e.g. "_META", "" (empty for default))
         * @param col the column of the desired entry-translation
         * @param row the row of the desired entry-translation
         * @return the element that stores the language informationfor the given entry, or null if there is none.
         */
        private Element getTranslationEntry(String langId, String subType, int col, int row) throws Exception {
            // This element stores all translations of the given langId and subType.
            Element specificTranslation = this.getTranslationsElement(langId, subType);
            if (specificTranslation == null) {
                return null;
            }
            NodeList nl = specificTranslation.getChildNodes();
            for (int i = 0; i < nl.getLength(); i++) {
                // Every child of a Translations element must carry C and R attributes; the first
                // match is returned.
                NamedNodeMap nnm = nl.item(i).getAttributes();
                // If the element's column and row attributes are the same like the given indices.
                if (nnm.getNamedItem(GVL_ATTR_TRANS_COLUMN).getNodeValue().equals(String.valueOf(col)) && nnm.getNamedItem(GVL_ATTR_TRANS_ROW).getNodeValue().equals(String.valueOf(row))) {
                    return (Element) nl.item(i);
                }
            }
            return null;
        }

        /**
         * Sets or changes the translation of the given entry (rowIndex, colIndex) and the given langId and subType
         * @param langId the ISO-conform 2-letter language code (e.g. DE, EN, ...)
         * @param subType the sub-type of the translation (e.g. "_META", "" (empty for default))
         * @param translation the value that the desired entry (cell) will be translated to. 
         * @param col the column of the desired entry to be translated.
         * @param row the row of the desired entry to be translated.
         * @throws Exception if the given index was out of range
         */
        public void setTranslationEntry(String langId, String subType, int col, int row, String translation) throws Exception {
            checkIndices(col, row);
            // This element stores all translations of the given langId and subType.
            Element specificTranslation = this.getTranslationsElement(langId, subType);
            // If there is no such element, create one
            if (specificTranslation == null) {
                specificTranslation = createTranslationElement(langId, subType);
                // Append the newly created element to the gvl-root.
                getGvlElement().appendChild(specificTranslation);
            }
            // If the translation for the desired entry does not exist, then create
            if (this.getTranslationEntry(langId, subType, col, row) == null) {
                Element newEntry = createNewTranslationEntry(translation, col, row);
                // Add the newly created element as child of the so far retrieved or created specificTranslation Element
                specificTranslation.appendChild(newEntry);
            } else {
                Element transEntry = this.getTranslationEntry(langId, subType, col, row);
                transEntry.setAttribute(GVL_ATTR_TRANS_VALUE, translation);
            }
        }

        /**
         * Removes the translation element of the desired ONE entry.
         * @param langId the ISO-conform 2-letter language code (e.g. DE, EN, ...)
         * @param subType the sub-type of the translation (e.g. "_META", "" (empty for default))
         * @param col the column of the desired entry that isn't to be translated anymore.
         * @param row the row of the desired entry hat isn't to be translated anymore.
         * @throws Exception if there is no translation for the given langId and subType.
         */
        private void removeTranslationEntry(String langId, String subType, int col, int row) throws Exception {
            // This element stores all translations of the given langId and subType.
            Element specificTranslation = this.getTranslationsElement(langId, subType);
            if (specificTranslation == null) {
                // A missing Translations element for the pair throws, unlike a missing cell entry.
                throw new Exception("There is no translation for '" + langId + "' with the subType '" + subType + "'");
            }
            Element transEntry = this.getTranslationEntry(langId, subType, col, row);
            if (transEntry == null) {
                // A missing cell translation only logs at debug level. This lets the row and
                // column sweeps call this for every cell.
                log.debug("There was no translation entry to remove for cell col '" + col + "' row '" + row + "'");
            } else {
                specificTranslation.removeChild(transEntry);
            }
        }

        /**
         * @param langId the ISO-conform 2-letter language code (e.g. DE, EN, ...)
         * @param subType the sub-type of the translation (e.g. "_META", "" (empty for default))
         * @param col the column of hte desired entry of which the translation will be returned.
         * @param row the row of hte desired entry of which the translation will be returned.
         * @return The translation of an entry (cell) and the desired language and subtype. If there is no translation for the given entry, then an empty string is returned.
         * @throws Exception If something went wrong.
         */
        public String getTranslationEntryValue(String langId, String subType, int col, int row) throws Exception {
            Element transEntry = this.getTranslationEntry(langId, subType, col, row);
            if (transEntry == null) {
                return "";
            }
            return transEntry.getAttributes().getNamedItem(GVL_ATTR_TRANS_VALUE).getNodeValue();
        }

        /**
         * Returns the available translations of the GVL, that can be used in translation methods.
         * @return a vector containing the langId and the subType.
         * In position[0][0].langId is stored.
         * In position [0][1].subType is stored.
         */
        public Vector<String[]> getAvailableTranslations() {
            // Returns one {LangID, SubType} pair per Translations element under the root, in
            // document order. Duplicate elements give duplicate pairs.
            Vector<String[]> translations = new Vector<String[]>();
            NodeList rootChilds = getGvlElement().getChildNodes();
            for (int i = 0; i < rootChilds.getLength(); i++) {
                if (rootChilds.item(i).getNodeName().equals(GVL_PART_TRANSLATIONS)) {
                    String[] gvlLang = new String[2];
                    gvlLang[0] = rootChilds.item(i).getAttributes().getNamedItem(GVL_HEADER_TRANS_LANGID).getNodeValue();
                    gvlLang[1] = rootChilds.item(i).getAttributes().getNamedItem(GVL_HEADER_TRANS_SUBTYPE).getNodeValue();
                    translations.add(gvlLang);
                }
            }
            return translations;
        }

        /**
         * Remove all translation entries of all available translations of a specific column. This method should be called, when a column has been deleted.
         * @param colIndex the column, of which all existing translations are to be removed.
         * @throws Exception when something went wrong while deleting the entries.
         */
        private void removeTranslationsForColumn(int colIndex) throws Exception {
            Vector<String[]> transAvailable = getAvailableTranslations();
            for (int transIndex = 0; transIndex < transAvailable.size(); transIndex++) {
                // For each available language and subType pair, every row of the column is swept.
                // Cells without a translation are only logged, so the sweep does not fail on gaps.
                for (int i = 0; i < getRowCount(); i++) {
                    removeTranslationEntry(transAvailable.get(transIndex)[0], transAvailable.get(transIndex)[1], colIndex, i);
                }
            }
        }

        /**
         * Remove all translation entries of all available translations of a specific row. This method should be called, when a row has been deleted.
         * @param rowIndex the row, of which all existing translations are to be removed.
         * @throws Exception when something went wrong while deleting the entries.
         */
        private void removeTranslationsForRow(int rowIndex) throws Exception {
            Vector<String[]> transAvailable = getAvailableTranslations();
            for (int transIndex = 0; transIndex < transAvailable.size(); transIndex++) {
                for (int i = 0; i < getColumnCount(); i++) {
                    removeTranslationEntry(transAvailable.get(transIndex)[0], transAvailable.get(transIndex)[1], i, rowIndex);
                }
            }
        }

        /**
         * Move the translation entries of all available translations from a column or row on by the given offset. This method should be called, when rows or columns have been inserted or deleted.
         * @param attr the attribute of the index to move, GVL_ATTR_TRANS_COLUMN or GVL_ATTR_TRANS_ROW.
         * @param from the first column or row whose translations are moved.
         * @param offset the number that is added to each moved index.
         */
        private void shiftTranslations(String attr, int from, int offset) {
            NodeList rootChilds = getGvlElement().getChildNodes();
            for (int i = 0; i < rootChilds.getLength(); i++) {
                if (rootChilds.item(i).getNodeName().equals(GVL_PART_TRANSLATIONS)) {
                    NodeList transEntries = rootChilds.item(i).getChildNodes();
                    for (int j = 0; j < transEntries.getLength(); j++) {
                        Element transEntry = (Element) transEntries.item(j);
                        int index = Integer.parseInt(transEntry.getAttribute(attr));
                        if (index >= from) {
                            transEntry.setAttribute(attr, String.valueOf(index + offset));
                        }
                    }
                }
            }
        }

        /*
         * =========================================================================
         *   VISUAL OUTPUT
         * =========================================================================
         */

        /**
         * Outputs the structure of the GVL into the output window, including the entries. Especially helpful for debugging.
         * @param deepSearch True - all sub-elements will be printed. False - only the rootElemet will be printed.
         * @param indentLevel starts the level of indentation. 
         *
         */
        public void print(boolean deepSearch, int indentLevel) {
            // This overload always includes the E nodes.
            printGvl(gvlElement, deepSearch, indentLevel, false);
        }

        /**
         * Outputs the structure of the GVL into the output window. Especially helpful for debugging.
         * @param deepSearch True - all sub-elements will be printed. False - only the rootElemet will be printed.
         * @param indentLevel starts the level of indentation.
         * @param ignoreEntries True - the value entries (E-nodes) are not printed. False - all nodes are printed.
         */
        @SuppressWarnings("unused")
        public void print(boolean deepSearch, int indentLevel, boolean ignoreEntries) {
            printGvl(gvlElement, deepSearch, indentLevel, ignoreEntries);
        }

        /**
         * Logs all header information at debug level. Especially helpful for debugging.
         */
        public void printHeader() {
            NamedNodeMap headerAttr = gvlElement.getAttributes();
            for (int attrIndex = 0; attrIndex < headerAttr.getLength(); attrIndex++) {
                log.debug(headerAttr.item(attrIndex).getNodeName() + " = " + headerAttr.item(attrIndex).getNodeValue());
            }
        }

        /**
         * Logs all translations at debug level.
         */
        public void printAvailableTranslations() {
            Vector<String[]> trans = this.getAvailableTranslations();
            for (int transIndex = 0; transIndex < trans.size(); transIndex++) {
                log.debug("LangId: " + trans.get(transIndex)[0] + " SubType: " + trans.get(transIndex)[1]);
            }
        }

        /**
         * Prints the structure of an element into the output window. Especially helpful for debugging. This method only prints the structure of the elements, not the entries.
         * @param elem the root-element in which the information is stored that is to be printed.
         * @param deepSearch True - all sub-elements will be printed. False - only the rootElemet will be printed.
         * @param indentLevel starts the level of indentation.
         */
        private void printGvl(Node elem, boolean deepSearch, int indentLevel) {
            // This overload always hides the E nodes.
            printGvl(elem, deepSearch, indentLevel, true);
        }

        /**
         * Prints all child nodes of the given node with their attributes.
         * @param elem the root-element in which the information is stored that is to be printed.
         * @param deepSearch True - all sub-elements will be printed. False - only the rootElemet will be printed.
         * @param indentLevel starts the level of indentation.
         * @param ignoreEntries True - the value entries (E-nodes) are not printed. False - all nodes are printed.
         */
        private void printGvl(Node elem, boolean deepSearch, int indentLevel, boolean ignoreEntries) {
            for (int nodeIndex = 0; nodeIndex < elem.getChildNodes().getLength(); nodeIndex++) {
                Node currentNode = elem.getChildNodes().item(nodeIndex);
                // Skip the E-nodes if entries are to be ignored, otherwise print every node.
                if ((ignoreEntries && !currentNode.getNodeName().equals(GVL_PART_VALUE_ENTRY)) || (!ignoreEntries)) {
                    for (int y = 0; y < indentLevel; y++) {
                        System.out.print("\t");
                    }
                    System.out.print(currentNode.getNodeName());
                    for (int x = 0; x < currentNode.getAttributes().getLength(); x++) {
                        System.out.print("  " + currentNode.getAttributes().item(x).getNodeName());
                        System.out.print("=\"" + currentNode.getAttributes().item(x).getNodeValue() + "\"");
                    }
                    System.out.println();
                }
                // If this element has child elements and the structure is to be printed, then go one step (one element) deeper and print that.
                if (deepSearch && currentNode.hasChildNodes()) {
                    // Recursion happens even for skipped E nodes; only their own line is left out.
                    printGvl(currentNode, deepSearch, indentLevel + 1, ignoreEntries);
                }
            }
        }
    }

    //#############################################################################
    //    AB HIER VALUE INTERFACE
    //#############################################################################
    private GlobalValueListImpl.CSBGvlXml xmlGVL;
    private String fqn = "";
    // Names of the attributes that are storing the ID (GUID) and the name (Name) of the Global Value List.
    private static final String GVL_HEADER_NAME = "Name";
    private static final String GVL_HEADER_GUID = "GUID";

    /**
     * Loads the _GlobalValueList with the given ID.
     * @param sednaSession the session to use to read the metadata.
     * @param gvlID the ID (GUID) of the _GlobalValueList itself.
     * @param fullyQualifiedName the fully qualified name of the _GlobalValueList.
     * @throws Exception if something went wrong while reading out the data.
     */
     public GlobalValueListImpl(SEDNASession sednaSession, String gvlID, String fullyQualifiedName) throws Exception {
        xmlGVL = new CSBGvlXml(sednaSession, gvlID);
        // The fully qualified name is kept as given and never read from or written to the XML.
        this.fqn = fullyQualifiedName;
    }

    /**
     * @see GlobalValueList#commit()
     * @throws Exception if something went wrong while converting or saving the data.
     */
    @Override
    public void commit() throws Exception {
        xmlGVL.commit();
    }

    /**
     * @see GlobalValueList#getName()
     */
    @Override
    public String getName() {
        // Returns an empty string when the root has no Name attribute.
        return xmlGVL.getHeaderInfo(GVL_HEADER_NAME);
    }

    /**
     * @see GlobalValueList#getGUID()
     */    
    @Override
    public String getGUID() {
        return xmlGVL.getHeaderInfo(GVL_HEADER_GUID);
    }

    /**
     * @see GlobalValueList#getFullyQualifiedName()
     */
    @Override
    public String getFullyQualifiedName() {
        return fqn;
    }

    /**
     * Get an empty vector of the given size.
     * @param size the numer of elements in the new vector.
     * @return a vector where each element is empty. 
     */
    private Vector<String> getEmptyVector(int size) {
        // A size of zero or less gives an empty vector.
        Vector<String> values = new Vector<String>();
        for (int i = 0; i < size; i++) {
            values.add("");
        }
        return values;
    }

    /**
     * Get the position of the first(!) value in the list, where the value equals the given one.
     *
     * If the value-parameter is null, then both, the colIndex and rowIndex, of the returnvalue are also set to -1.
     * @param value the desired value that's position is needed. 
     * @return Point where the value's colindex is stored in x and the rowindex in y, both -1 if the value was not found.
     * @throws Exception will be thrown, if something went wrong with reading the values from the xml node.
     */
    private Point getPositionOfValue(String value) throws Exception {
        Point gvlPos = new Point();
        gvlPos.x = -1;
        gvlPos.y = -1;
        for (int col = 0; col < xmlGVL.getColumnCount(); col++) {
            for (int row = 0; row < xmlGVL.getRowCount(); row++) {
                // The scan is column-major, so "first" means the lowest column, then the lowest
                // row. A null value never equals a cell, which yields (-1, -1).
                if (getCellValue(col, row).equals(value)) {
                    gvlPos.x = col;
                    gvlPos.y = row;
                    return gvlPos;
                }
            }
        }
        return gvlPos;
    }

    /**
     * @see GlobalValueList#clear()
     * @throws Exception for various reasons, that can be in general ignored
     */
    @Override
    public void clear() throws Exception {
        // Columns are removed first, so every E node is gone before the row loop. Each row removal
        // then only lowers RowCount. With zero columns removeColumns throws and the rows are left
        // as they are.
        this.removeColumns(0);
        this.removeRows(0);
    }

    /**
     * @see GlobalValueList#getCellValue(String, int)
     * {@inheritDoc}
     */
    @Override
    public String getCellValue(String colName, int rowIndex) throws Exception {
        // An unknown name gives -1, which checkIndices rejects with an exception.
        int colIndex = xmlGVL.getColumnIndex(colName);
        return getCellValue(colIndex, rowIndex);
    }

    /**
     * @see GlobalValueList#getCellValue(int, int)
     * {@inheritDoc}
     */
    @Override
    public String getCellValue(int colIndex, int rowIndex) throws Exception {
        return xmlGVL.getEntryValue(colIndex, rowIndex);
    }

    /**
     * @see GlobalValueList#setCellValue(String, int, String)
     * {@inheritDoc}
     */
    @Override
    public void setCellValue(String colName, int rowIndex, String value) throws Exception {
        setCellValue(xmlGVL.getColumnIndex(colName), rowIndex, value);
    }

    /**
     * @see GlobalValueList#setCellValue(int, int, String)
     * {@inheritDoc}
     */
    @Override
    public void setCellValue(int colIndex, int rowIndex, String value) throws Exception {
        xmlGVL.setEntryValue(colIndex, rowIndex, value);
    }

    /**
     * @see GlobalValueList#getCellValueByPattern(int, int, String)
     * {@inheritDoc}
     */
    @Override
    public List<String> getCellValueByPattern(int keyCol, int returnCol, String pattern) throws Exception {
        List<String> returnList = new ArrayList<String>();
        String value;
        for (int i = 0; i < getRowCount(); i++) {
            value = getCellValue(keyCol, i);
            // Matching is exact, case-sensitive string equality, not a pattern match. Rows whose
            // key cell differs in any character are skipped.
            if (value.equals(pattern)) {
                returnList.add(getCellValue(returnCol, i));
            }
        }
        return returnList;
    }

    /**
     * Return the number of rows.
     * @see GlobalValueList#getRowCount()
     */
    @Override
    public int getRowCount() {
        return xmlGVL.getRowCount();
    }

    /**
     * Sets a value of each cell in a row.
     * @param rowIndex index of the desired row, where the data is to be set.
     * @param values a vector. on each position i, where i is the index of the cell (column), to which value(i) will be set.
     * There must be a value for each column.
     * @throws Exception if the given index is out of range or, the value-Vector has fewer elements than the number of columns.
     */
    public void setRow(int rowIndex, Vector<String> values) throws Exception {
        // values must hold at least ColCount elements. Extra elements are ignored; too few make
        // Vector.get throw partway, leaving the earlier columns already changed.
        for (int col = 0; col < xmlGVL.getColumnCount(); col++) {
            this.setCellValue(col, rowIndex, values.get(col));
        }
    }

    /**
     * @see GlobalValueList#addRow()
     * {@inheritDoc}
     */
    @Override
    public void addRow() throws Exception {
        xmlGVL.addEntryRows(1);
    }

    /**
     * @see GlobalValueList#addRows(int)
     * {@inheritDoc}
     */
    @Override
    public void addRows(int count) throws Exception {
        xmlGVL.addEntryRows(count);
    }

    /**
     * @see GlobalValueList#removeRow()
     * {@inheritDoc}
     */
    @Override
    public void removeRow() throws Exception {
        // The last row index. With zero rows this is -1 and removeEntryRow throws.
        removeRow(xmlGVL.getRowCount() - 1);
    }

    /**
     * @see GlobalValueList#removeRow(int)
     * {@inheritDoc}
     */
    @Override
    public void removeRow(int rowIndex) throws Exception {
        xmlGVL.removeEntryRow(rowIndex);
    }

    /**
     * @see GlobalValueList#removeRows(int)
     * {@inheritDoc}
     */
    @Override
    public void removeRows(int index) throws Exception {
        // to is the last row index. Example: with 5 rows, removeRows(2) removes rows 4, 3 and 2.
        removeRows(index, xmlGVL.getRowCount() - 1);
    }

    /**
     * @see GlobalValueList#removeRows(int, int)
     * {@inheritDoc}
     */
    @Override
    public void removeRows(int from, int to) throws Exception {
        // An empty list returns silently. removeRows(int) then passes to = -1, which would
        // otherwise fail the range check.
        if (xmlGVL.getRowCount() == 0) {
            return;
        }
        if (from < 0 || from >= xmlGVL.getRowCount()) {
            throw new Exception("The given index from (" + from + ") is out of range!");
        }
        if (to < 0 || to >= xmlGVL.getRowCount()) {
            throw new Exception("The given index to (" + to + ") is out of range!");
        }
        if (from > to) {
            throw new Exception("The first (" + from + ") row to delete was larger than the last(" + to + ").");
        }

        // Delete the rows from last to the first to be deleted.
        for (int i = to; i >= from; i--) {
            // Rows are removed from the highest index down, so indices still to be removed are not
            // shifted by earlier removals.
            this.removeRow(i);
        }
    }

    /**
     * @see GlobalValueList#insertRowBefore(int)
     * {@inheritDoc}
     */
    @Override
    public void insertRowBefore(int rowIndex) throws Exception {
        xmlGVL.insertEntryRowBefore(rowIndex);
    }

    /**
     * @see GlobalValueList#getColumnCount()
     * {@inheritDoc}
     */
    @Override
    public int getColumnCount() {
        return xmlGVL.getColumnCount();
    }

    /**
     * @see GlobalValueList#getColumnIndex(String)
     * {@inheritDoc}
     */
    @Override
    public int getColumnIndex(String colName) {
        return xmlGVL.getColumnIndex(colName);
    }

    /**
     * @see GlobalValueList#getColumnName(int)
     * {@inheritDoc}
     */
    @Override
    public String getColumnName(int colIndex) throws Exception {
        return xmlGVL.getColumnName(colIndex);
    }

    /**
     * @see GlobalValueList#setColumnName(int, String)
     * {@inheritDoc}
     */
    @Override
    public void setColumnName(int colIndex, String name) throws Exception {
        xmlGVL.setColumnName(colIndex, name);
    }

    /**
     * @see GlobalValueList#clearColumn(String)
     * {@inheritDoc}
     */
    @Override
    public void clearColumn(String colName) throws Exception {
        clearColumn(xmlGVL.getColumnIndex(colName));
    }

    /**
     * @see GlobalValueList#clearColumn(int)
     * {@inheritDoc}
     */
    @Override
    public void clearColumn(int index) throws Exception {
        int rows = xmlGVL.getRowCount();
        // Clearing writes an empty string into each cell. An empty list throws instead of doing
        // nothing.
        if (rows == 0) {
            throw new Exception("There are no rows in the GVL! RowCount: " + rows);
        }
        Vector<String> emptyColValues = getEmptyVector(rows);
        setColumn(index, emptyColValues);
    }

    /**
     * Set all values of a column of the given colIndex to the given value.
     * @param colName the name of the header of the column, to which the values are to be set.
     * @param values the desired values for the selected column. The index of each value in the vector must equal the rowIndex in which it is stored (e.g. on value[i] is stored in row i.)
     * @throws Exception if the given index was out of range or, the value-Vector has fewer elements than the number of rows.
     */
    public void setColumn(String colName, Vector<String> values) throws Exception {
        setColumn(xmlGVL.getColumnIndex(colName), values);
    }

    /**
     * Set all values of a column of the given colIndex to the given value.
     * @param colIndex the index of the column, to which the values are to be set.
     * @param values the desired values for the selected column. The index of each value in the vector must equal the rowIndex in which it is stored (e.g. on value[i] is stored in row i.)
     * @throws Exception if the given index was out of range or, the value-Vector has fewer elements than the number of rows.
     */
    public void setColumn(int colIndex, Vector<String> values) throws Exception {
        int rows = xmlGVL.getRowCount();
        if (rows == 0) {
            // A list with no rows is rejected before values is checked for null.
            throw new Exception("There are now rows in the GVL! RowCount: " + rows);
        }
        if (values == null) {
            throw new Exception("No values were given!");
        }
        // values must hold at least RowCount elements. Cells are written one by one, so a short
        // vector leaves the earlier rows changed.
        for (int j = 0; j < rows; j++) {
            setCellValue(colIndex, j, values.get(j));
        }
    }

    /**
     * @see GlobalValueList#addColumn(String)
     * {@inheritDoc}
     */
    @Override
    public int addColumn(String name) throws Exception {
        // An empty tooltip is stored; null is not used.
        return addColumn(name, "");
    }

    /**
     * @see GlobalValueList#addColumn(String, String)
     * {@inheritDoc}
     */
    @Override
    public int addColumn(String name, String toolTip) throws Exception {
        addColumn(null, name, toolTip);
        // Returns the count after adding, which is the new column's index plus one. Example: with
        // 3 columns before, this returns 4 and the new column has index 3.
        return xmlGVL.getColumnCount();
    }

    /**
     * @see GlobalValueList#addColumn()
     * {@inheritDoc}
     */
    @Override
    public int addColumn() throws Exception {
        addColumn(null, "", "");
        return xmlGVL.getColumnCount();
    }

    /**
     * Adds a new column with values to the END of the value-list.
     *
     * @param values the values for each row. Att the first position of the vector there must be a value for the row with thje index 0 ...
     * @throws Exception if the number of elements in "values" does not match the number of rows in the gvl.
     * @see #addColumn()
     */
    public void addColumn(Vector<String> values) throws Exception {
        addColumn(values, "", "");
    }

    /**
     * Adds a new column with values to the END of the value-list.
     * @param values the values for each row. Att the first position of the vector there must be a value for the row with thje index 0 ...
     * @param colName the name of the column. It will be visible in the header.
     * @param colToolTip The tooltip text for that column.
     * @throws Exception if the number of elements in "values" does not match the number of rows in the gvl.
     * @see #addColumn()
     */
    public void addColumn(Vector<String> values, String colName, String colToolTip) throws Exception {
        xmlGVL.addEntryColumn(values, colName, colToolTip);
    }

    /**
     * @see GlobalValueList#addColumns(int)
     * {@inheritDoc}
     */
    @Override
    public void addColumns(int count) throws Exception {
        addColumns(count, null, null);
    }

    /**
     * Add a number of columns of the specified values, where each column contains the same number values as the gvl
     * has rows.
     * @param count the number of columns to add.
     * @param colNames the names of the new columns that will appear in the header. Can be null, if there is no value
     * for one(each) of the new columns.
     * @param colTips the tooltip texts of the new columns. Can be null, if there is no value
     * for one(each) of the new columns.
     * @throws Exception that can occur while setting the data.
     */
    public void addColumns(int count, Vector<String> colNames, Vector<String> colTips) throws Exception {
        xmlGVL.addEntryColumns(count, colNames, colTips);
    }

    /**
     * @see GlobalValueList#removeColumn()
     * {@inheritDoc}
     */
    @Override
    public void removeColumn() throws Exception {
        // The last column index. With zero columns this is -1 and removeEntryColumn throws.
        int index = xmlGVL.getColumnCount() - 1;
        removeColumn(index);
    }

    /**
     * @see GlobalValueList#removeColumn(int)
     * {@inheritDoc}
     */
    @Override
    public void removeColumn(int index) throws Exception {
        xmlGVL.removeEntryColumn(index);
    }    

    /**
     * @see GlobalValueList#removeColumns(int)
     * {@inheritDoc}
     */
    @Override
    public void removeColumns(int from) throws Exception {
        int to = xmlGVL.getColumnCount() - 1;
        removeColumns(from, to);
    }

    /**
     * @see GlobalValueList#removeColumns(int, int)
     * {@inheritDoc}
     */
    @Override
    public void removeColumns(int from, int to) throws Exception {
        // There is no empty-list shortcut here, unlike removeRows. With zero columns every call
        // throws.
        if (from < 0 || from >= xmlGVL.getColumnCount()) {
            throw new Exception("The given index from (" + from + ") is out of range!");
        }
        if (to < 0 || to >= xmlGVL.getColumnCount()) {
            throw new Exception("The given index to (" + to + ") is out of range!");
        }
        if (from > to) {
            throw new Exception("The first (" + from + ") column to delete was larger than the last(" + to + ").");
        }

        // Delete the columns from last to the first to be deleted.
        for (int i = to; i >= from; i--) {
            // Columns are removed from the highest index down, for the same reason as in
            // removeRows.
            this.removeColumn(i);
        }
    }

    /**
     * Not yet implemented!
     * @param colIndex
     * @param before
     */
    public void insertColumn(int colIndex, boolean before) {
        System.err.println("Not yet implemented!");
    }

    /**
     * @see GlobalValueList#existsTranslation(String, String)
     * {@inheritDoc}
     */
    @Override
    public boolean existsTranslation(String langId, String subType) {
        Vector<String[]> translationVec = xmlGVL.getAvailableTranslations();
        for (int i = 0; i < translationVec.size(); i++) {
            if (langId.equals(translationVec.get(i)[0])) {
                // An empty subType matches any subType of that language. A non-empty one must
                // match exactly.
                if ("".equals(subType)) {
                    return true;
                }
                if (subType.equals(translationVec.get(i)[1])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the translation of an entry. Is used to get the translation for an entry, when the cell w/ the value is unknown
     * @param langId the ISO-conform 2-letter language code (e.g. DE, EN, ...)
     * @param subType the sub-type of the translation (e.g. "_META", "" (empty for default))
     * @param valueToTranslate value of the element that should be translated
     * @return The translated value.
     * @throws Exception will occur, if something goes wrong with reading out the xml
     */
    public String getTranslation(String langId, String subType, String valueToTranslate) throws Exception {
        Point colRow = getPositionOfValue(valueToTranslate);
        // When the value is not found, (-1, -1) is passed on. The lookup does not check bounds, so
        // this returns the empty string unless a translation entry with C and R of -1 exists.
        return this.getTranslation(langId, subType, colRow.x, colRow.y);
    }

    /**
     * Returns the translation of the entry at the given position.
     * @param langId the ISO-conform 2-letter language code (e.g. DE, EN, ...)
     * @param subType the sub-type of the translation (e.g. "_META", "" (empty for default))
     * @param colIndex the columns index of the value that should be translated.
     * @param rowIndex the rows index of the value that should be translated.
     * @return The translated value.
     * @throws Exception will occur, if something goes wrong with reading out the xml
     */
    @Override
    public String getTranslation(String langId, String subType, int colIndex, int rowIndex) throws Exception {
        return xmlGVL.getTranslationEntryValue(langId, subType, colIndex, rowIndex);
    }

    /**
     * Sets a new translation for the matching entry. Ths parametes langId and subType define in which elements the data
     * is stored. If there is no element for them yet, it is created.
     * @param langId the ISO-conform 2-letter language code (e.g. DE, EN, ...).
     * @param subType the sub-type of the translation (e.g. "_META", "" (empty for default)).
     * @param trans a translated value of the element, to which the locale setting was already set.
     * @param val the value that is to be translated.
     * @throws Exception if the value could not be found or something goes wrong with the xml.
     */
    public void setTranslation(String langId, String subType, String trans, String val) throws Exception {
        Point colRow = getPositionOfValue(val);
        // When the value is not found, (-1, -1) is passed on, and checkIndices in
        // setTranslationEntry throws.
        setTranslation(langId, subType, trans, colRow.x, colRow.y);
    }

    /**
     * Sets a new translation for the matching entry. Ths parametes langId and subType define in which elements the data
     * is stored. If there is no element for them yet, it is created.
     * @param langId the ISO-conform 2-letter language code (e.g. DE, EN, ...).
     * @param subType the sub-type of the translation (e.g. "_META", "" (empty for default)).
     * @param translation a translated value of the element, to which the locale setting was already set.
     * @param col the column of the entry that is to be translated.
     * @param row the row of the entry that is to be translated.
     * @throws Exception if the given indices were out of range.
     */
    @Override
    public void setTranslation(String langId, String subType, String translation, int col, int row) throws Exception {
        xmlGVL.setTranslationEntry(langId, subType, col, row, translation);
    }

    /**
     * Removes a translation from the a given position (rowIndex, colIndex).
     * @param langId the ISO-conform 2-letter language code (e.g. DE, EN, ...). It is important to use an existing langId.
     * @param subType the sub-type of the translation (e.g. "_META", "" (empty for default)).
     * @param value the value of the untranslated entry, for which the translation will be removed.
     * @throws Exception will occur, if there is no such translation or something goes wrong with reading out the xml
     */
    public void removeTranslation(String langId, String subType, String value) throws Exception {
        Point colRow = getPositionOfValue(value);
        // When the value is not found, (-1, -1) is passed on. This throws only if no Translations
        // element exists for the pair; otherwise it only logs.
        removeTranslation(langId, subType, colRow.x, colRow.y);
    }

    /**
     * Removes a translation from the a given position (rowIndex, colIndex).
     * @param langId the ISO-conform 2-letter language code (e.g. DE, EN, ...). It is important to use an existing langId.
     * @param subType the sub-type of the translation (e.g. "_META", "" (empty for default)).
     * @param colIndex the columns index of the translation that should be removed. 
     * @param rowIndex the rows index of the translation that should be removed.
     * @throws Exception will occur, if there is no such translation or something goes wrong with reading out the xml
     */
    @Override
    public void removeTranslation(String langId, String subType, int colIndex, int rowIndex) throws Exception {
        xmlGVL.removeTranslationEntry(langId, subType, colIndex, rowIndex);
    }

    /**
     * Prints the whole GVL, including the entries, into the output window. Especially helpful for debugging.
     */
    public void print() {
        // Prints the full tree with all entries, starting at indentation level 0.
        this.print(true, 0, false);
    }

    /**
     * Outputs the structure of the GVL, including the entries, into the output window. Especially helpful for debugging.
     * @param deepSearch True - all sub-elements will be printed. False - only the rootElemet will be printed.
     * @param indentLevel starts the level of indentation.
     */
    public void print(boolean deepSearch, int indentLevel) {
        this.print(deepSearch, indentLevel, false);
    }

    /**
     * Outputs the structure of the GVL into the output window. Especially helpful for debugging.
     * @param deepSearch True - all sub-elements will be printed. False - only the rootElemet will be printed.
     * @param indentLevel starts the level of indentation.
     * @param ignoreEntries True - the value entries (E-nodes) are not printed. False - all nodes are printed.
     */
    @SuppressWarnings("unused")
    public void print(boolean deepSearch, int indentLevel, boolean ignoreEntries) {
        xmlGVL.print(deepSearch, indentLevel, ignoreEntries);
    }

    /**
     * Logs all header information at debug level. Especially helpful for debugging.
     */    
    public void printHeader() {
        xmlGVL.printHeader();
    }

    /**
     * Logs all translations and their language and subType values at debug level.
     */
    public void printAvailableTranslations() {
        xmlGVL.printAvailableTranslations();
    }
}
