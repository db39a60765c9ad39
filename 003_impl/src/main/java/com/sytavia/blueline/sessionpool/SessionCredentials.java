package com.sytavia.blueline.sessionpool;

/**
 * Login data of a customer; the role may be null or empty.
 */
public class SessionCredentials {

    public final String customerName;
    public final String userName;
    public final String userPassword;
    public final String role;

    public SessionCredentials(String customerName, String userName, String userPassword, String role) {
        this.customerName = customerName;
        this.userName = userName;
        this.userPassword = userPassword;
        this.role = role;
    }
}
