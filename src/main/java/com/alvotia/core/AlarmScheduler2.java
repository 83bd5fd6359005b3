package com.alvotia.core;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class AlarmScheduler2 {

    /**
     * The maximum amount of random millis added to the delay until the next time.
     */
    public static final int MAX_JITTER_MILLIS = (int) TimeUnit.MINUTES.toMillis(10L);

    private final TimestampStore clock;
    public Set<Calendar> times;

    public Set<Long> getTimesMillis() {
        Set<Long> millis = new HashSet<Long>();
        for (Calendar time : times) {
            millis.add(time.getTimeInMillis());
        }
        return millis;
    }

    public long getNextDelay() {
        long currentTime = clock.getLastEventTimestamp();

        long lowestDifference = Long.MAX_VALUE;
        for (Calendar time : times) {
            long timeMillis = time.getTimeInMillis();
            if (currentTime < timeMillis) {
                long difference = timeMillis - currentTime;
                if (difference < lowestDifference) {
                    lowestDifference = difference;
                }
            }
        }

        return addJitter(lowestDifference);
    }

    private AlarmScheduler2(Builder builder) {
        this.clock = Builder.getClock(builder);
        this.times = new HashSet<Calendar>();
        addTimes(Builder.getTimes(builder));
    }

    private long addJitter(long millis) {
        long randomDifference = new SecureRandom().nextInt(MAX_JITTER_MILLIS + 1);
        long jitteredDifference = millis + randomDifference;

        if (millis == Long.MAX_VALUE) jitteredDifference = Long.MAX_VALUE;

        return jitteredDifference;
    }

    private void addTimes(Set<TimeOfDay> times) {
        for (TimeOfDay time : times) {
            Calendar timeOfDay = TimeUtils.timeOfDay(time.getHour(), time.getMinute());
            this.times.add(timeOfDay);
        }
    }

    public static class Builder {
        private TimestampStore clock;
        private Set<TimeOfDay> times;

        public static TimestampStore getClock(Builder builder) {
            return builder.clock;
        }

        public static Set getTimes(Builder builder) {
            return builder.times;
        }

        public Builder setTimes(Set<TimeOfDay> times) {
            this.times = times;

            return this;
        }

        public Builder setClock(TimestampStore clock) {
            this.clock = clock;
            
            return this;
        }

        public AlarmScheduler2 build() {
            return new AlarmScheduler2(this);
        }
    }
}
