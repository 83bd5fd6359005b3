package com.alvotia.core;

public class StopEvent implements Marker {
}
