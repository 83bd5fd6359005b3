/*
 * Immutable event record holding a source, timestamp, level, tag and optional minimum and maximum
 * counts. It is built only through its nested Builder. The builder's setters chain, and build
 * copies its six fields into a new record through static accessors. toBuilder goes the other way,
 * so a changed copy can be made without touching the original. Equality and hashing cover all six
 * fields, and a null matches only another null.
 */
package com.alvotia.core;

public class EventRecord4
{
    private final String  source;
    /**
     * Null when the builder never received a timestamp.
     */
    private final Long    timestamp;
    private final int     level;
    private final String  tag;
    /**
     * Null means the count is absent, which hasMinCount and hasMaxCount report.
     */
    private final Integer minCount;
    private final Integer maxCount;

    public Long getTimestamp()
    {
        return timestamp;
    }

    public int getLevel()
    {
        return level;
    }

    public Integer getMaxCount()
    {
        return maxCount;
    }

    public Integer getMinCount()
    {
        return minCount;
    }

    public boolean hasMaxCount()
    {
        return (maxCount != null);
    }

    public boolean hasMinCount()
    {
        return (minCount != null);
    }

    public String getSource()
    {
        return source;
    }

    public String getTag()
    {
        return tag;
    }

    public boolean hasTag()
    {
        return (tag != null);
    }

    /**
     * Copies every field, nulls included, so calling build() on the result gives a record equal to
     * this one.
     */
    public Builder toBuilder()
    {
        return new Builder()
                .setSource(source)
                .setTimestamp(timestamp)
                .setLevel(level)
                .setTag(tag)
                .setMinCount(minCount)
                .setMaxCount(maxCount);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // getClass() is compared instead of using instanceof, so only an exact EventRecord4 can be
        // equal.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        
        EventRecord4 that = (EventRecord4) o;
        
        // The primitive level is compared first, then each nullable field in turn.
        if (level != that.level)
        {
            return false;
        }
        if (source != null ? !source.equals(that.source) : that.source != null)
        {
            return false;
        }
        if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null)
        {
            return false;
        }
        if (tag != null ? !tag.equals(that.tag) : that.tag != null)
        {
            return false;
        }
        if (minCount != null ? !minCount.equals(that.minCount) : that.minCount != null)
        {
            return false;
        }
        return maxCount != null ? maxCount.equals(that.maxCount) : that.maxCount == null;
    }
    
    @Override
    public int hashCode()
    {
        // Combines all six fields with the multiplier 31 and counts nulls as 0, so equal records
        // always hash the same.
        int result = source != null ? source.hashCode() : 0;
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + level;
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + (minCount != null ? minCount.hashCode() : 0);
        result = 31 * result + (maxCount != null ? maxCount.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString()
    {
        // Returns Object's class-name-and-hash form, not the field values.
        return super.toString();
    }
    
    /**
     * Only Builder.build calls this private constructor.
     */
    private EventRecord4(Builder builder)
    {
        source = getName(builder);
        level = getPriority(builder);
        tag = getDescription(builder);
        minCount = getLowerBound(builder);
        maxCount = getUpperBound(builder);
        timestamp = getTimestamp(builder);
    }

    public static class Builder
    {
        /**
         * Defaults are source "unknown", level 0 and null for every other field. Two records built
         * with no setters are therefore equal.
         */
        private       String  source    = "unknown";
        private       Long    timestamp;
        private       int     level;
        private       String  tag;
        private       Integer minCount;
        private       Integer maxCount;

        public Builder setTimestamp(Long timestamp)
        {
            this.timestamp = timestamp;
            return this;
        }
        
        public Builder setSource(String source)
        {
            // Passing null replaces the "unknown" default with null.
            this.source = source;
            return this;
        }

        public Builder setLevel(int level)
        {
            this.level = level;
            return this;
        }

        public Builder setMinCount(Integer minCount)
        {
            this.minCount = minCount;
            return this;
        }

        public Builder setTag(String tag)
        {
            this.tag = tag;
            return this;
        }

        public Builder setMaxCount(Integer maxCount)
        {
            this.maxCount = maxCount;
            return this;
        }

        public EventRecord4 build()
        {
            return new EventRecord4(this);
        }
    }

    /**
     * Static readers the private constructor uses to copy the builder's fields.
     */
    private static int getPriority(Builder instance) { return instance.level; }

    private static Long getTimestamp(Builder instance) { return instance.timestamp; }

    private static String getName(Builder instance) { return instance.source; }

    private static String getDescription(Builder instance) { return instance.tag; }

    private static Integer getLowerBound(Builder instance) { return instance.minCount; }

    private static Integer getUpperBound(Builder instance) { return instance.maxCount; }

}
