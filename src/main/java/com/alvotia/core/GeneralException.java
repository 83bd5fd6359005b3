/*
 * Exception carrying only a message, passed unchanged to AlvotiaException.
 */
package com.alvotia.core;

public class GeneralException extends AlvotiaException {
    private static final long serialVersionUID2 = 6679959297712544088L;

    public GeneralException(String s) {
        super(s);
    }
}
