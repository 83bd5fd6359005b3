/*
 * Holds two strings, an HttpRequest payload and a count, and is created only through
 * IdentityRecordBuilder.build. build runs SdkUtils.requireNonNull on each field before calling the
 * private constructor, which copies the builder fields through its static read methods. No setters
 * exist, so the values are fixed after construction.
 */
package com.alvotia.core;

public class IdentityRecord {
  private String firstValue;
  private String secondValue;
  private HttpRequest payload;
  private int count;

  public String getFirstValue() {
    return firstValue;
  }

  public String getSecondValue() {
    return secondValue;
  }

  public HttpRequest getPayload() {
    return payload;
  }

  public int getCount() {
    return count;
  }

  private IdentityRecord(IdentityRecordBuilder builder) {
    // readKey supplies firstValue and readValue supplies secondValue.
    firstValue = IdentityRecordBuilder.readKey(builder);
    secondValue = IdentityRecordBuilder.readValue(builder);
    payload = IdentityRecordBuilder.readPayload(builder);
    count = IdentityRecordBuilder.readCount(builder);
  }

  public static class IdentityRecordBuilder {
    private String firstValue;
    private String secondValue;
    private HttpRequest payload;
    private int count;

    public static int readCount(IdentityRecordBuilder builder) {
      return builder.count;
    }

    public static String readKey(IdentityRecordBuilder builder) {
      return builder.firstValue;
    }

    public static HttpRequest readPayload(IdentityRecordBuilder builder) {
      return builder.payload;
    }

    public static String readValue(IdentityRecordBuilder builder) {
      return builder.secondValue;
    }

    public IdentityRecordBuilder setSecondValue(String secondValue) {
      this.secondValue = secondValue;
      return this;
    }

    public IdentityRecordBuilder setFirstValue(String firstValue) {
      this.firstValue = firstValue;
      return this;
    }

    public IdentityRecordBuilder setPayload(HttpRequest payload) {
      this.payload = payload;
      return this;
    }

    public IdentityRecordBuilder setCount(int count) {
      this.count = count;
      return this;
    }

    public IdentityRecord build() {
      SdkUtils.requireNonNull((Object) firstValue);
      SdkUtils.requireNonNull((Object) secondValue);
      SdkUtils.requireNonNull(payload);
      // count is boxed for this call. A count that was never set stays at 0.
      SdkUtils.requireNonNull((Object) count);

      return new IdentityRecord(this);
    }
  }
}
