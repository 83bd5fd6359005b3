/*
 * Empty final class: no members, no state, nothing to call.
 */
package app.location4;

 public final class LocationUploadPlaceholderC {}
