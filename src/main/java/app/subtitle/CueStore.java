/*
 * Contract for storing timed cues: add cues, query the cues shown at a time, step to neighbouring
 * change times, and discard or clear stored entries.
 */
package app.subtitle;

import com.google.common.collect.ImmutableList;

interface CueStore {
    boolean addCues(androidx.media3.extractor.text.CuesWithTiming cue, long resultDurationUs);

    ImmutableList<androidx.media3.common.text.Cue> getCuesAtTimeUs(long timeUs);

    long getPreviousCueChangeTimeUs(long timeUs);

    long getNextCueChangeTimeUs(long timeUs);

    void discardCuesBeforeTimeUs(long timeUs);

    void clear();
}
