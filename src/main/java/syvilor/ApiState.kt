/*
 * Tracks a request's progress as loading, succeeded or failed. EvveTroViewModel starts in LOADING.
 */
package syvilor

enum class ApiState {
  LOADING, SUCCESS, FAILED
}
