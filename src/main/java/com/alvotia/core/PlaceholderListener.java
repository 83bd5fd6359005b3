/*
 * An empty class whose only role is to implement the Marker interface.
 */
package com.alvotia.core;

public class PlaceholderListener implements Marker {
}
