package com.sytavia.blueline.sessionpool;

/**
 * A session, workflow session or document server could not be created.
 */
public class InstantiationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InstantiationException(String message) {
        super(message);
    }

    public InstantiationException(String message, Throwable cause) {
        super(message, cause);
    }
}
