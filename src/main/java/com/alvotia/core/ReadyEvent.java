package com.alvotia.core;

public class ReadyEvent implements Marker {
}
