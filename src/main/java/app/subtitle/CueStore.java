package app.subtitle;

import com.google.common.collect.ImmutableList;

/**
 * Stores cues and answers time-based queries about which cues apply.
 */
interface CueStore {
    boolean addCues(w3.e_2 cue, long resultDurationUs);

    ImmutableList<H2.a_2> getCuesAtTimeUs(long timeUs);

    long getPreviousCueChangeTimeUs(long timeUs);

    long getNextCueChangeTimeUs(long timeUs);

    void discardCuesBeforeTimeUs(long timeUs);

    void clear();
}
