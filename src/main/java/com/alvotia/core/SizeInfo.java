/*
 * Mutable width and height pair that round-trips through JSON via FloatPairJsonCodec and can be
 * built from a Rect's dimensions. Equality uses Float.compare, so NaN equals NaN and 0.0 differs
 * from -0.0.
 */
package com.alvotia.core;

import android.graphics.Rect;

import org.json.JSONObject;

public class SizeInfo implements JsonSerializable {

    public float width;
    public float height;

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return FloatPairJsonCodec.toJson(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final SizeInfo sizeInfo = (SizeInfo) o;

        if (Float.compare(sizeInfo.width, width) != 0) return false;
        return Float.compare(sizeInfo.height, height) == 0;
    }

    @Override
    public int hashCode() {
        // A zero component contributes 0. Because -0.0f != +0.0f is false, -0.0f also hashes as 0,
        // which stays consistent since equal objects still share a hash.
        int result = (width != +0.0f ? Float.floatToIntBits(width) : 0);
        result = 31 * result + (height != +0.0f ? Float.floatToIntBits(height) : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public SizeInfo(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public SizeInfo() {
    }

    public SizeInfo(final JSONObject json) throws SerializationException2 {
        // Starts from zeroed fields, then lets the codec fill them; codec failures propagate as
        // SerializationException2.
        this();
        fromJson(json);
    }

    public static SizeInfo fromRect(Rect rect) {
        // The Rect's integer width and height are widened to float.
        return new SizeInfo(rect.width(), rect.height());
    }

    @Override
    public void fromJson(final JSONObject json) throws SerializationException2 {
        FloatPairJsonCodec.fromJson(this, json);
    }
}
