/*
 * Two public string literals, inlined as compile-time constants wherever they are referenced.
 */
package com.alvotia.core;

public class VisitsPredictorKeys {
    public static final String geofenceIdKey = "visits_predictor_geofence_id";
    public static final String dwellGeofenceIdKey = "visits_predictor_dwell_geofence_id";
}
