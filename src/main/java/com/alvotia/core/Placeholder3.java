package com.alvotia.core;

public class Placeholder3 implements Marker {
}
