/*
 * Stand-in for the document server's string matrix: a global value list read from the XML that
 * the server keeps for it (Name, GUID, RowCount, ColCount, <Entries><E V=.../>, row by row).
 */
package com.sytavia.sedna.client.bluelineimpl.metadata;

import com.sytavia.blueline.metaDataComponents.IStringMatrix;

import de.ralvalix.tools.BluelineUtils;

import java.io.StringReader;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class StringMatrix implements IStringMatrix {
  private final String fullyQualifiedName;
  private final String name;
  private final String guid;
  private final int rows;
  private final int columns;
  private final String[] cells;

  public StringMatrix(String fullyQualifiedName, String xml) throws Exception {
    this.fullyQualifiedName = fullyQualifiedName;
    Element root = BluelineUtils.createDocumentBuilder().parse(new InputSource(new StringReader(xml)))
        .getDocumentElement();
    name = root.getAttribute("Name");
    guid = root.getAttribute("GUID");
    rows = Integer.parseInt(root.getAttribute("RowCount"));
    columns = Integer.parseInt(root.getAttribute("ColCount"));
    cells = new String[rows * columns];
    NodeList entries = root.getElementsByTagName("Entries");
    if (entries.getLength() > 0) {
      int i = 0;
      for (Node e = entries.item(0).getFirstChild(); e != null && i < cells.length; e = e.getNextSibling()) {
        if (e instanceof Element) {
          cells[i++] = ((Element) e).getAttribute("V");
        }
      }
    }
  }

  @Override public String getName() { return name; }
  @Override public int getColumnCount() { return columns; }
  @Override public int getRowCount() { return rows; }
  @Override public String getID() { return guid; }
  @Override public String getFullyQualifiedName() { return fullyQualifiedName; }

  @Override
  public String getValue(int row, int column) {
    if (row < 0 || row >= rows || column < 0 || column >= columns) {
      throw new IndexOutOfBoundsException("cell " + row + "/" + column + " is outside " + rows + "x" + columns);
    }
    return cells[column + row * columns];
  }

  @Override public String getSystemID() { throw new UnsupportedOperationException(); }
}
