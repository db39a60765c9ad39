package com.sytavia.blueline;

/**
 * This is not java.lang.Comparable, so standard sorting cannot use implementations directly.
 */
public interface IComparable {
  /**
   * Compares this object with the specified object.
   * Compares value of this object with the value of another object.
   * @param object the object to be compared.
   * @return a negative integer, zero, or a positive integer as this object
   *         is less than, equal to, or greater than the specified object. 
   */
	int compareTo(Object object);
}
