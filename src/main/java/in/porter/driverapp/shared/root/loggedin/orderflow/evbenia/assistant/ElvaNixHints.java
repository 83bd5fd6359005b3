/*
 * Holds five fixed hint values for one order-flow step: two plain AudioHint values built with the
 * number 1, and three AssistantHint values that each pair a phase event with an AudioHint built
 * with the number 3. The navigation hint uses the Arrival phase, while the start-trip and end-trip
 * hints use the Departure phase. Every field is created once per instance, and each getter returns
 * that same object on every call.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.evbenia.assistant;

import org.jetbrains.annotations.NotNull;

import assistant.AssistantHint;
import hint.AudioHint;
import assistant.HintEvent;

public final class ElvaNixHints {
    @NotNull
    public final AudioHint dryRunHint = new AudioHint("dryrun", 1);
    @NotNull
    public final AssistantHint navigationHint = new AssistantHint(HintEvent.Phase.Arrival.INSTANCE, new AudioHint("navigate", 3));
    @NotNull
    public final AssistantHint startTripHint = new AssistantHint(HintEvent.Phase.Departure.INSTANCE, new AudioHint("start_trip", 3));
    @NotNull
    public final AudioHint moveTowardDropLocationHint = new AudioHint("moving_toward_destination", 1);
    @NotNull
    public final AssistantHint endTripHint = new AssistantHint(HintEvent.Phase.Departure.INSTANCE, new AudioHint("trip_end", 3));

    @NotNull
    public final AudioHint getDryRunHint() {
        return this.dryRunHint;
    }

    @NotNull
    public final AssistantHint getEndTripHint() {
        return this.endTripHint;
    }

    @NotNull
    public final AudioHint getMoveTowardDropLocationHint() {
        return this.moveTowardDropLocationHint;
    }

    @NotNull
    public final AssistantHint getNavigationHint() {
        return this.navigationHint;
    }

    @NotNull
    public final AssistantHint getStartTripHint() {
        return this.startTripHint;
    }
}
