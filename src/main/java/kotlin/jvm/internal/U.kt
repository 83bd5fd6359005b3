package kotlin.jvm.internal

/**
 * Declares an empty singleton object U with no members.
 */
public object U
