/*
 * ApiException subtype with the three usual message and cause constructors.
 */
package com.alvotia.core;

public class SdkException2 extends ApiException {
	private static final long serialVersionUID = 965524162439211216L;

	public SdkException2(String message, Throwable cause) {
		super(message, cause);
	}

	public SdkException2(String message) {
		super(message);
	}

	public SdkException2(Throwable cause) {
        // Takes its message from ApiException.messageFrom(cause).
        this(ApiException.messageFrom(cause), cause);
	}
}
