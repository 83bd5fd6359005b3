/*
 * Holds either a list of messages or a wrapped exception, and each constructor sets exactly one of
 * them, leaving the other null. equals and hashCode combine both fields, treating two nulls as
 * equal.
 */
package com.alvotia.core;

import java.util.List;

public class ErrorReport implements Marker {
    private final List<String> messages;
    private final Exception error;


    public ErrorReport(final List<String> messages) {
        this.messages = messages;
        this.error = null;
    }


    public List<String> getMessages() {
        return messages;
    }

    /**
     * Passes the stored exception to ApiException.describe; for instances built from messages,
     * that exception is null.
     */
    public String getErrorMessage() {
        return ApiException.describe(error);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ErrorReport error1 = (ErrorReport) o;

        if (messages != null ? !messages.equals(error1.messages) : error1.messages != null)
            return false;
        return error != null ? error.equals(error1.error) : error1.error == null;
    }

    @Override
    public int hashCode() {
        int result = messages != null ? messages.hashCode() : 0;
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }


    @Override
    public String toString() {
        // Keeps Object's identity-based string rather than listing the fields.
        return super.toString();
    }

    public ErrorReport(WrappedException error) {
        this.error = error;
        messages = null;
    }

}
