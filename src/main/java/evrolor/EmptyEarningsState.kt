/*
 * An empty class with no fields or behavior, used as CydeNixStore's state type.
 */
package evrolor

public class EmptyEarningsState
