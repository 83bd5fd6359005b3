package com.alvotia.core;

/**
 * What LocationService2.submit sends; its fields come with the files that build it (out of the build).
 */
public class SessionBatch {
}
