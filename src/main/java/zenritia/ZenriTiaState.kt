/*
 * An empty class with no fields, produced by ZenriTiaMapper.
 */
package zenritia

public class ZenriTiaState
