/*
 * Merges a caller-supplied context map into the attributes of any AnalyticsEvent by rebuilding the
 * event with a new attribute map. addFeatureContext computes the merged map and dispatches on the
 * concrete event family. Each family's addAttributes then branches on its own subtype and calls
 * that subtype's constructor, carrying over eventIdentifiers and type-specific fields such as
 * status codes or session times. Events are not mutated in place: each path returns a freshly
 * constructed instance.
 */
package analytics7

import analytics.events.AdjustEvent
import analytics.events.AnalyticsEvent
import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics.events.LegacyEvent
import analytics.events.NudgeEvent
import analytics.events.PolylineEvent
import analytics.events.SdkEvent

/**
 * Adds feature context to an AnalyticsEvent by merging it into the event's attributes.
 * Note: Metrics are not merged with feature context.
 */
fun AnalyticsEvent.addFeatureContext(context: Map<String, Any?>): AnalyticsEvent {
    // Map plus gives the right-hand side precedence on duplicate keys, so context values overwrite
    // the event's own: attributes {a=1, b=2} with context {b=3, c=4} yields {a=1, b=3, c=4}. When
    // the event has no attributes, the context map is used as is.
    val updatedAttributes = attributes
        ?.let { it + context }
        ?: context
    
    // For LegacyEvent, we need to pass metrics explicitly
    // For other events, metrics are not used in addAttributes
    return when (this) {
        is GestureEvent -> this.addAttributes(updatedAttributes)
        is ImpressionEvent -> this.addAttributes(updatedAttributes)
        is SdkEvent -> this.addAttributes(updatedAttributes)
        is NudgeEvent -> this.addAttributes(updatedAttributes)
        is PolylineEvent.EtaEvent -> this.addAttributes(updatedAttributes)
        is LegacyEvent -> this.addAttributes(updatedAttributes, metrics)
        is AdjustEvent -> this.addAttributes(updatedAttributes)
    }
}

/**
 * Returns a copy of this event with the given attributes.
 */
fun ImpressionEvent.addAttributes(attributes: Map<String, Any?>): ImpressionEvent {
    // The map passed in replaces the event's attributes rather than being merged with them,
    // because merging is done by addFeatureContext before it calls here. Each branch keeps the
    // subtype, so an ItemLaunchedEvent stays an ItemLaunchedEvent with the same itemLaunched
    // value.
    return when (this) {
        is ImpressionEvent.ItemLaunchedEvent -> ImpressionEvent.ItemLaunchedEvent(
            attributes = attributes,
            itemLaunched = itemLaunched,
            eventIdentifiers = eventIdentifiers
        )
        is ImpressionEvent.ViewRemovedEvent -> ImpressionEvent.ViewRemovedEvent(
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is ImpressionEvent.ViewShownEvent -> ImpressionEvent.ViewShownEvent(
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
    }
}

/**
 * Returns a copy of this event with the given attributes.
 */
fun SdkEvent.addAttributes(attributes: Map<String, Any?>): SdkEvent {
    // Each subtype, including the nested NetworkCallEvent and SessionEvent variants, is rebuilt
    // with its own payload copied across. For example, a failed call keeps statusCode and
    // errorMessage, and a started session keeps startTime and sessionName. Because the when is an
    // expression, a new SdkEvent subtype will not compile until a branch is added here.
    return when (this) {
        is SdkEvent.ErrorEvent -> SdkEvent.ErrorEvent(
            error = error,
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is SdkEvent.LifecycleEvent -> SdkEvent.LifecycleEvent(
            lifeCycleEvent = lifeCycleEvent,
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is SdkEvent.NavigationEvent -> SdkEvent.NavigationEvent(
            sourceScreen = sourceScreen,
            targetScreen = targetScreen,
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is SdkEvent.NetworkCallEvent.FailureEvent -> SdkEvent.NetworkCallEvent.FailureEvent(
            statusCode = statusCode,
            errorMessage = errorMessage,
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is SdkEvent.NetworkCallEvent.SuccessEvent -> SdkEvent.NetworkCallEvent.SuccessEvent(
            statusCode = statusCode,
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is SdkEvent.SessionEvent.CompleteSessionEvent -> SdkEvent.SessionEvent.CompleteSessionEvent(
            completeTime = completeTime,
            sessionName = sessionName,
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is SdkEvent.SessionEvent.PauseSessionEvent -> SdkEvent.SessionEvent.PauseSessionEvent(
            pauseTime = pauseTime,
            sessionName = sessionName,
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is SdkEvent.SessionEvent.StartSessionEvent -> SdkEvent.SessionEvent.StartSessionEvent(
            startTime = startTime,
            sessionName = sessionName,
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is SdkEvent.SessionEvent.StopSessionEvent -> SdkEvent.SessionEvent.StopSessionEvent(
            stopTime = stopTime,
            sessionName = sessionName,
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is SdkEvent.StateEvent -> SdkEvent.StateEvent(
            attributes = attributes,
            eventName = eventName,
            eventIdentifiers = eventIdentifiers
        )

        is SdkEvent.NetworkCallEvent.CallingEvent -> SdkEvent.NetworkCallEvent.CallingEvent(
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
    }
}

/**
 * Returns a copy of this event with the given attributes.
 */
fun NudgeEvent.addAttributes(attributes: Map<String, Any?>): NudgeEvent {
    // Both screen subtypes are rebuilt from the new attribute map and the existing
    // eventIdentifiers, keeping their subtype.
    return when (this) {
        is NudgeEvent.SetScreenEvent -> NudgeEvent.SetScreenEvent(
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is NudgeEvent.TrackScreenEvent -> NudgeEvent.TrackScreenEvent(
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
    }
}

/**
 * Returns a copy of this event with the given attributes.
 */
fun PolylineEvent.EtaEvent.addAttributes(attributes: Map<String, Any?>): PolylineEvent.EtaEvent {
    // addFeatureContext matches PolylineEvent.EtaEvent directly, so this overload works on the
    // concrete type and needs no branching.
    return PolylineEvent.EtaEvent(
        attributes = attributes,
        eventIdentifiers = eventIdentifiers
    )
}

/**
 * Returns a copy of this event with the given attributes and metrics.
 */
fun LegacyEvent.addAttributes(attributes: Map<String, Any?>, metrics: Map<String, Any?>?): LegacyEvent {
    // Unlike the other overloads, this one takes metrics. addFeatureContext passes them through
    // unchanged from the original event, so the rebuilt LegacyEvent keeps them, and a null metrics
    // map stays null.
    return LegacyEvent(
        attributes = attributes,
        eventIdentifiers = eventIdentifiers,
        metrics = metrics
    )
}

/**
 * Returns a copy of this event with the given attributes.
 */
fun AdjustEvent.addAttributes(attributes: Map<String, Any?>): AdjustEvent {
    // Rebuilds the event with the new attributes and the original eventIdentifiers.
    return AdjustEvent(
        attributes = attributes,
        eventIdentifiers = eventIdentifiers
    )
}

/**
 * Returns a copy of this event with the given attributes.
 */
fun GestureEvent.addAttributes(attributes: Map<String, Any?>): GestureEvent {
    // Each gesture subtype is rebuilt as itself, so a ClickEvent with merged context is still
    // reported as a click.
    return when (this) {
        is GestureEvent.BackPressEvent -> GestureEvent.BackPressEvent(
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is GestureEvent.ClickEvent -> GestureEvent.ClickEvent(
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is GestureEvent.ScrollEvent -> GestureEvent.ScrollEvent(
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is GestureEvent.SelectedEvent -> GestureEvent.SelectedEvent(
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is GestureEvent.SwipeEvent -> GestureEvent.SwipeEvent(
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
        is GestureEvent.ToggleEvent -> GestureEvent.ToggleEvent(
            attributes = attributes,
            eventIdentifiers = eventIdentifiers
        )
    }
}
