/*
 * Outcomes a permission request can report to its caller.
 */
package app.permission3;

public enum PermissionResult {
  GRANTED,
  SETTINGS_LAUNCHED,
  DISCARDED,
  HANDED_OVER,
  DENIED,
  NEVER_SELECTED
}
