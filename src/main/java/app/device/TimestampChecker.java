/*
 * Tells whether the stored timestamp lies before the reading from SafeClock.nowMillis().
 */
package app.device;

public final class TimestampChecker {
    public final Long timestamp;

    public TimestampChecker(Long timestamp) {
        this.timestamp = timestamp;
    }

    public final boolean isExpired() {
        Number timestamp = this.timestamp;
        Number timeDifference = null;
        if (timestamp != null) {
            long t = timestamp.longValue();
            Number currentTimestampOrNull = SafeClock.nowMillis();
            if (currentTimestampOrNull != null) {
                long now = currentTimestampOrNull.longValue();
                timeDifference = t - now;
            }
        }
        // A null timestamp or a null clock reading counts as not expired. For example, stored 1000
        // and now 1500 give -500, so the check reports expired; equal values give 0 and do not.
        return timeDifference != null && timeDifference.longValue() < 0;
    }
}
