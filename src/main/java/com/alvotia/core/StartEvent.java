package com.alvotia.core;

public class StartEvent implements Marker {
}
