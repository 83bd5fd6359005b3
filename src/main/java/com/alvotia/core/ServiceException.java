/*
 * Exception carrying only a detail message, passed unchanged to UrlException.
 */
package com.alvotia.core;

public class ServiceException extends UrlException {
    private static final long serialVersionUID3 = 915567341777724937L;

    public ServiceException(String detailMessage) {
        super(detailMessage);
    }
}
