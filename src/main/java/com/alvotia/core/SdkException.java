/*
 * An AlvotiaException subtype that is built only from a message string.
 */
package com.alvotia.core;

public class SdkException extends AlvotiaException {

  private static final long SERIAL_VERSION_ID = -6371710870836110193L;

  public SdkException(String message) {
    super(message);
  }
}
