package com.alvotia.core;

public class ActiveEvent implements Marker {
}
