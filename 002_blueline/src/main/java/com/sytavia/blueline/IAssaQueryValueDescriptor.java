package com.sytavia.blueline;

public interface IAssaQueryValueDescriptor {
    // define the default values
    public static final int MAX_RELEVANCE = 100;
    /**
     * Interface fields are implicitly static final compile-time constants, so their values are
     * copied into calling classes. Changing them requires recompiling those callers.
     */
    public static final int MIN_RELEVANCE = 0;
    /**
     * setRelevance documents the range 0 to 100, and this default of 60 lies inside it.
     */
    public static final int DEFAULT_RELEVANCE = 60;
    public static final int MIN_DEPTH = 1;
    /**
     * setDepth documents the range 1 to 65535, and DEFAULT_DEPTH of 100 lies inside it.
     */
    public static final int MAX_DEPTH = 65535;
    public static final int DEFAULT_DEPTH = 100;
    public static final boolean DEFAULT_SEARCH_TYPE_ASSO = true;


    /**
     * Change the search type between ASSOCIATION and BASIC
     * This is only a convenient method - same as calling getExpression().setSearchType()
     * @param searchType the search type
     */
    void setSearchType(boolean searchType);

    
    /**
     * Set the text to search for
     * This is only a convenient method - same as calling getExpression().setSearchText()
     * @param searchText the new text
     */
    void setSearchText(String searchText);


    /**
     * Set the relevance for an association search
     * @param relevance this value should be a number between 0 and 100 
     */
    void setRelevance(int relevance);


    /**
     * Set the search depth for an association search
     * @param depth this value should be between 1 and 65535 
     */
    void setDepth(int depth);

    
    /**
     * Set the plus-words for an association search
     * @param words a String array with plus-words 
     */
    void setPlusWords(String[] words);

    
    /**
     * Set the minus-words for an association search
     * @param words a String array with minus-words 
     */
    void setMinusWords(String[] words);

    
    /**
     * Get the query-expression. 
     * This returns an IQueryExpression 
     * @return an IQueryExpression object of the expression. 
     * @exception BlueLineException 
     */
    IQueryExpression getExpression() throws BlueLineException;


}
