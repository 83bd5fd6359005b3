/*
 * Wraps any object and reads a String from its public no-argument getRequestId method through
 * reflection, so the wrapped type need not be known at compile time.
 */
package com.alvotia.core;

public class RequestIdReader {
    private static final String TAG = LogTags.tagFor(RequestIdReader.class);
    private final Object target;

    public RequestIdReader(Object obj) {
        this.target = obj;
    }

    // Calls getRequestId() on the wrapped object via reflection
    public String readRequestId() {
        try {
            // The method is looked up on the runtime class. A missing method, a non-String result
            // or a null target all end in the catch block, which prints the message and returns
            // null.
            return (String) this.target.getClass().getMethod("getRequestId", new Class[0]).invoke(this.target, new Object[0]);
        } catch (Throwable th) {
            System.out.println("error: " + th.getMessage());
            return null;
        }
    }
}
