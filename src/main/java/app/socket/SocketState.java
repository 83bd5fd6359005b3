/*
 * Lists five socket states: RAW, CONNECTING, OPEN, CLOSED and SHUTDOWN.
 */
package app.socket;

public enum SocketState {
  RAW, CONNECTING, OPEN, CLOSED,
  SHUTDOWN
}
