/*
 * Keeps cue entries in one ArrayList sorted ascending by field b and answers every time query by
 * scanning it. All queries and discardCuesBeforeTimeUs depend on the ordering that addCues
 * maintains and on the boundary used by findCueIndex. A d of -9223372036854775807L is treated as
 * having no end.
 */
package app.subtitle;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.ArrayList;

final class ListCueStore implements CueStore {

    private final ArrayList<w3.e_2> cues;

    /**
     * Linear scan for the first entry whose b exceeds timeUs, or size() when there is none. With b
     * values 0, 10, 20 and timeUs 10, it returns 2.
     */
    private int findCueIndex(long timeUs) {
        int index;
        for (index = 0; index < cues.size(); index++) {
            if (timeUs < cues.get(index).b) {
                return index;
            }
        }
        return cues.size();
    }

    public ListCueStore() {
        cues = new ArrayList<>();
    }

    @Override
    public boolean addCues(w3.e_2 cue, long resultDurationUs) {
        I2.a_2.checkArgument(cue.b != -9223372036854775807L);
        // Whether the new cue covers the given time.
        boolean isStillSet = cue.b <= resultDurationUs
            && (cue.d == -9223372036854775807L || resultDurationUs < cue.d);

        // Insert the cue after the last stored cue that does not start later.
        for (int i = cues.size() - 1; i >= 0; i--) {
            // Scanning from the end places a tie after existing entries with the same b, so the
            // newest of them is the one getCuesAtTimeUs picks.
            if (cue.b >= cues.get(i).b) {
                cues.add(i + 1, cue);
                return isStillSet;
            }

            // A later-starting stored cue that has already started takes precedence.
            if (cues.get(i).b <= resultDurationUs) {
                // Example: stored b values 0 and 10, new b 5, resultDurationUs 12. The b=10 entry
                // clears the flag, then the cue goes in at index 1 and false is returned.
                isStillSet = false;
            }
        }

        // The cue starts before all stored cues.
        cues.add(0, cue);
        return isStillSet;
    }

    @Override
    public ImmutableList<H2.a_2> getCuesAtTimeUs(long timeUs) {
        // Find the index of the first cue starting after `timeUs`. The cues before this point
        // start before or at `timeUs`.
        int timeIndex = findCueIndex(timeUs);
        if (timeIndex == 0) {
            return ImmutableList.of();
        }

        // Only the last entry at or before timeUs counts; earlier entries are not merged in.
        w3.e_2 cue = cues.get(timeIndex - 1);
        return (cue.d != -9223372036854775807L && timeUs >= cue.d)
            ? ImmutableList.of()
            : cue.a;
    }

    @Override
    public long getNextCueChangeTimeUs(long timeUs) {
        if (cues.isEmpty()) {
            return Long.MIN_VALUE;
        }

        if (timeUs < cues.get(0).b) {
            return cues.get(0).b;
        }

        for (int i = 1; i < cues.size(); i++) {
            w3.e_2 cue = cues.get(i);
            if (timeUs < cue.b) {
                // Example: entries (b 0, d 5) and (b 10, no end), timeUs 3. Here d 5 lies between
                // them, so 5 is returned; at timeUs 6 the result is 10.
                long prevStartTime = cues.get(i - 1).d;
                return (prevStartTime != -9223372036854775807L
                    && prevStartTime > timeUs
                    && prevStartTime < cue.b)
                    ? prevStartTime
                    : cue.b;
            }
        }

        long lastEndTime = Iterables.getLast(cues).d;
        return (lastEndTime != -9223372036854775807L && timeUs < lastEndTime)
            ? lastEndTime
            : Long.MIN_VALUE;
    }

    @Override
    public long getPreviousCueChangeTimeUs(long timeUs) {
        if (cues.isEmpty() || timeUs < cues.get(0).b) {
            return -9223372036854775807L;
        }

        for (int i = 1; i < cues.size(); i++) {
            long startTime = cues.get(i).b;
            if (timeUs == startTime) {
                return startTime;
            }

            if (timeUs < startTime) {
                w3.e_2 prevCue = cues.get(i - 1);
                // With the same two entries and timeUs 7, d 5 has passed, so 5 is returned; at
                // timeUs 3 the result is 0.
                return (prevCue.d == -9223372036854775807L || prevCue.d > timeUs)
                    ? prevCue.b
                    : prevCue.d;
            }
        }

        w3.e_2 lastCue = Iterables.getLast(cues);
        return (lastCue.d == -9223372036854775807L || timeUs < lastCue.d)
            ? lastCue.b
            : lastCue.d;
    }

    @Override
    public void discardCuesBeforeTimeUs(long timeUs) {
        int index = findCueIndex(timeUs);
        if(index > 0){
            // Drops every entry with b at or before timeUs in one range removal.
            cues.subList(0, index).clear();
        }
    }

    @Override
    public void clear() {
        cues.clear();
    }

}
