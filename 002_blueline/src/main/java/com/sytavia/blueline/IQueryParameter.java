package com.sytavia.blueline;

public interface IQueryParameter 
{
  public void addValueDescriptor(IValueDescriptor descriptor) throws BlueLineException;
  
  /**
   * The period is set as a from/to pair in one call.
   */
  public void setSearchPeriod(java.util.Date fromDate, java.util.Date toDate); 

  public void setTimeLimit(int milliseconds);

  public void setHitLimit(int count);

  /**
   * Caps the number of hits the server returns.
   */
  public void setMaxHits(int count);

  /**
   * Releases the query; a hit list already returned stays readable.
   */
  public void close() throws BlueLineException;
  
  public void setOrderByExpression(IOrderByExpression expression);
  
  public String getQueryText();
  
  public int getRetentionState();
  
  /**
   * setRetentionState can throw, while the limit and period setters cannot.
   */
  public void setRetentionState(int state) throws BlueLineException;  
  
  public boolean isCurrentVersionOnly() throws BlueLineException;  
  
  public void setCurrentVersionOnly(boolean b) throws BlueLineException;  
}
