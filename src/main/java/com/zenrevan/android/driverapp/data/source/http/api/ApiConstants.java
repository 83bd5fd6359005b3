/*
 * Holds a nested Headers class; neither class defines any members.
 */
package com.zenrevan.android.driverapp.data.source.http.api;

public class ApiConstants {
    public static final class Headers {
    }
}
