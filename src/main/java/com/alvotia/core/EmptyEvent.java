/*
 * Marker implementation with no state, for events that carry no data.
 */
package com.alvotia.core;

public class EmptyEvent implements Marker {
}
