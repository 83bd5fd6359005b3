package com.alvotia.core;

/**
 * A place report kept with a MovementState; its fields come with the files that build it
 * (RiskScorer, EventPayload2 are out of the build).
 */
public class Geofence2 {
}
