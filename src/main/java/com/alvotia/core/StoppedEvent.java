package com.alvotia.core;

public class StoppedEvent implements Marker {
}
