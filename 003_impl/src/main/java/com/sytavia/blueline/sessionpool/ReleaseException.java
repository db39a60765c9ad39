package com.sytavia.blueline.sessionpool;

/**
 * A session cannot go back to the pool, e.g. because it holds an open transaction.
 */
public class ReleaseException extends Exception {

    private static final long serialVersionUID = 1L;

    public ReleaseException(String message) {
        super(message);
    }
}
