package com.alvotia.core;

public class SuspendEvent implements Marker {
}
