/*
 * Immutable holder of four nullable Long values and a nullable enabled flag, created only through
 * the nested TimestampRecordBuilder. Its with-methods chain, and build copies whatever the builder
 * holds at that moment. equals and hashCode cover all five fields null-safely.
 */
package com.alvotia.core;

public class TimestampRecord {
  private final Long first;
  private final Long second;
  private final Long third;
  private final Long fourth;
  private final Boolean enabled;

  /**
   * Values are copied when build runs, so later changes to the builder do not affect records
   * already built, and one builder can produce several records.
   */
  private TimestampRecord(TimestampRecordBuilder builder) {
    this.first = builder.first;
    this.second = builder.second;
    this.third = builder.third;
    this.fourth = builder.fourth;
    this.enabled = builder.enabled;
  }

  public Boolean getEnabled() {
    return enabled;
  }

  public Long getFirst() {
    return this.first;
  }

  public Long getSecond() {
    return this.second;
  }

  public Long getThird() {
    return this.third;
  }

  public Long getFourth() {
    return this.fourth;
  }

  /**
   * Any value never set stays null in the built record.
   */
  public static class TimestampRecordBuilder {

    private Long first;
    private Long second;
    private Long third;
    private Long fourth;
    private Boolean enabled;

    public TimestampRecordBuilder withFirst(Long first) {
      this.first = first;
      return this;
    }

    public TimestampRecordBuilder withSecond(Long second) {
      this.second = second;
      return this;
    }

    public TimestampRecordBuilder withThird(Long third) {
      this.third = third;
      return this;
    }

    public TimestampRecordBuilder withFourth(Long fourth) {
      this.fourth = fourth;
      return this;
    }

    public TimestampRecordBuilder withEnabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public TimestampRecord build() {
      return new TimestampRecord(this);
    }

  }

  @Override
  public boolean equals(Object o) {
      if (this == o) return true;
      // The getClass comparison means an instance of another class never compares equal, even one
      // that extends this class.
      if (o == null || getClass() != o.getClass()) return false;

      TimestampRecord that = (TimestampRecord) o;

      if (first != null ? !first.equals(that.first) : that.first != null)
          return false;
      if (second != null ? !second.equals(that.second) : that.second != null)
          return false;
      if (third != null ? !third.equals(that.third) : that.third != null)
          return false;
      if (fourth != null ? !fourth.equals(that.fourth) : that.fourth != null)
          return false;
      return enabled != null ? enabled.equals(that.enabled) : that.enabled == null;

  }

  /**
   * With only first set to 1L, the result is 1, and four rounds of multiplying by 31 and adding 0
   * give 923521.
   */
  @Override
  public int hashCode() {
      int result = first != null ? first.hashCode() : 0;
      result = 31 * result + (second != null ? second.hashCode() : 0);
      result = 31 * result + (third != null ? third.hashCode() : 0);
      result = 31 * result + (fourth != null ? fourth.hashCode() : 0);
      result = 31 * result + (enabled != null ? enabled.hashCode() : 0);
      return result;
  }

  /**
   * Gives Object's identity form, not the field values.
   */
  @Override
  public String toString() {
    return super.toString();
  }
}
