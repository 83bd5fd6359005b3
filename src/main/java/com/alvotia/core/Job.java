package com.alvotia.core;

/**
 * A piece of work that is run once.
 */
public interface Job extends Runnable {
}
