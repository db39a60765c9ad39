package com.sytavia.blueline;

/**
 * 
 * DocumentCache manages all documents which are created on
 * WritePaths or loaded from WritePath.<br> The cache load and
 * remove documents from cache based on priorities assigned to a
 * document. Each document in cache will receive LOW, MIDDLE or
 * HIGH priority. The values for priority are defined in
 * IDocumentCache interface.
 */

public interface IDocumentCache {
	// priority for a document in DocumentCache, if documents
	// leave or are loaded in DocumentCache
	public static final int DOCCACHE_PRIORITY_HIGH = 0;
	// middle priority: document removed from cache and loaded back,
	// even if there is space in cache left
	public static final int DOCCACHE_PRIORITY_MIDDLE = 1;
	// low priority: documents with low priority removed from cache 
	// if necessary
	// new documents are added to cache
	public static final int DOCCACHE_PRIORITY_LOW = 2;
	// high priority: HITLIST_OVERFLOW and load even if cache full completely
	public static final int DOCCACHE_PRIORITY_IMMEDIATELY = 3;
	
	// Document cache status
	public static final int DOCCACHE_STATUS_UNKNWON = 0;
	/**
	 * Status codes reuse 0 to 3, the same numbers as the priorities above, so a bare int cannot be
	 * identified by its value alone. Compare it only with constants from the set it came from.
	 */
	public static final int DOCCACHE_STATUS_COMPLETE = 1;
	public static final int DOCCACHE_STATUS_NOT = 2;
	public static final int DOCCACHE_STATUS_PARTLY = 3;
}
