package com.alvotia.core;

public class UpdateEvent implements Marker {
}
