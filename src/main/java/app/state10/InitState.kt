/*
 * Empty state type; the package's StateStore starts from an instance of it.
 */
package app.state10

class InitState {
}
