/*
 * An empty Marker type, handled by BaseController's startHandler.
 */
package com.alvotia.core;

public class StartEvent2 implements Marker {
}
