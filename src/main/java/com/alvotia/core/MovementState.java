/*
 * Immutable snapshot of a movement classification: a type string, a confidence, optional signal
 * details and an optional geofence location. Instances are created only through Builder, whose
 * type defaults to "unknown" and whose confidence defaults to 0.0. toBuilder copies every field,
 * so a changed copy can be made without altering the original. The type checks compare the type
 * against fixed strings.
 */
package com.alvotia.core;

public class MovementState {
  private final double confidence;
  private final String type;
  private final SignalBundle details;
  private final Geofence2 location;

  public static MovementState unknown() {
    return new Builder().withType("unknown").build();
  }

  public String getType() {
    return type;
  }

  public SignalBundle getDetails() {
    return details;
  }

  public boolean hasDetails() {
    return details != null;
  }

  /**
   * Stable means details are present and SignalBundle reports at least one radio; without details
   * this is false and the second check is never reached.
   */
  public boolean hasStableDetails() {
    return hasDetails() && details.hasAnyRadio();
  }

  public boolean isUnknown() {
    return type.equals("unknown");
  }

  public double getConfidence() {
    return confidence;
  }

  /**
   * The score falls back to 0 when there are no details or the details have no attributes;
   * otherwise it is the attributes' index.
   */
  public int getScore() {
    if (!hasDetails()) {
      return 0;
    }
    Ids attributes = details.getAttributes();
    return attributes != null ? attributes.getIndex() : 0;
  }

  public boolean hasLocation() {
    return location != null;
  }

  public Geofence2 getLocation() {
    return location;
  }

  public boolean isStationary() {
    return type.equals("stationary");
  }

  public boolean isTransit() {
    return type.equals("transit");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MovementState that = (MovementState) o;

    // Double.compare is used instead of ==, so two NaN confidences count as equal, while 0.0 and
    // -0.0 do not.
    if (Double.compare(that.confidence, confidence) != 0) return false;
    if (!type.equals(that.type)) return false;
    if (details != null ? !details.equals(that.details) : that.details != null)
      return false;
    return location != null ? location.equals(that.location) : that.location == null;
  }

  /**
   * Hashes the same four fields that equals compares, splitting the confidence bits into two
   * 32-bit halves, so equal states always produce equal hashes.
   */
  @Override
  public int hashCode() {
    int result;
    long temp;
    result = type.hashCode();
    result = 31 * result + (details != null ? details.hashCode() : 0);
    temp = Double.doubleToLongBits(confidence);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (location != null ? location.hashCode() : 0);
    return result;
  }

  /**
   * Returns Object's class-and-hash string, not the field values.
   */
  @Override public String toString() {
    return super.toString();
  }


  public Builder toBuilder() {
    return new Builder()
        .withType(type)
        .withDetails(details)
        .withConfidence(confidence)
        .withLocation(location);
  }

  public static class Builder {
    private String type = "unknown";
    private SignalBundle details;
    private double confidence;
    private Geofence2 location;

    public Builder withType(String type) {
      this.type = type;
      return this;
    }

    public Builder withDetails(SignalBundle details) {
      this.details = details;
      return this;
    }

    public Builder withConfidence(double confidence) {
      this.confidence = confidence;
      return this;
    }

    public Builder withLocation(Geofence2 location) {
      this.location = location;
      return this;
    }

    public MovementState build() {
      return new MovementState(this);
    }
  }

  private MovementState(Builder builder) {
    type = builder.type;
    details = builder.details;
    confidence = builder.confidence;
    location = builder.location;
  }
}
