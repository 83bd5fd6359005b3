package com.alvotia.core;

/**
 * A scheduled job: its settings, the elapsed-realtime moment it is due (weight) and the same moment
 * in wall-clock time (rank). Keyed by the job's sample rate, the id it is scheduled under. A job
 * to run now has neither.
 */
public class SortableEntry implements RankedItem {
    private final ConfigSnapshot2 source;
    private final long weight;
    private final long rank;

    public SortableEntry(ConfigSnapshot2 source, long weight, long rank) {
        this.source = source;
        this.weight = weight;
        this.rank = rank;
    }

    public SortableEntry(ConfigSnapshot2 source) {
        this(source, 0L, 0L);
    }

    public ConfigSnapshot2 getSource() {
        return source;
    }

    @Override
    public long getWeight() {
        return weight;
    }

    @Override
    public long getRank() {
        return rank;
    }

    @Override
    public String getLabel() {
        return source != null ? Integer.toString(source.getSampleRate()) : null;
    }

    @Override
    public int compareTo(RankedItem other) {
        return compare(this, other);
    }

    @Override
    public int compare(RankedItem a, RankedItem b) {
        return Long.compare(a.getWeight(), b.getWeight());
    }
}
