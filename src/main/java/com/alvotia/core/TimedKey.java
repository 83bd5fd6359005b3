/*
 * Immutable value combining an integer code, a timestamp and a token, with equals and hashCode
 * over all three fields so it can serve as a map key or set element.
 */
package com.alvotia.core;

public class TimedKey {
    private final String token;
    private final long timestamp;
    private final int code;

    public TimedKey(int code, long timestamp, String token) {
        this.code = code;
        this.timestamp = timestamp;
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCode() {
        return code;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimedKey timedKey = (TimedKey) o;

        if (code != timedKey.code) return false;
        if (timestamp != timedKey.timestamp) return false;
        // Tokens are compared with equals, and two null tokens count as equal.
        return token != null ? token.equals(timedKey.token) : timedKey.token == null;
    }

    @Override public int hashCode() {
        int result = code;
        // Folds the 64-bit timestamp into 32 bits by XORing its halves; a timestamp of 1L << 32
        // contributes 1.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (token != null ? token.hashCode() : 0);
        return result;
    }
}
