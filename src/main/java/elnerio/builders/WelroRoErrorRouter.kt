/*
 * A memberless interface, so any class can implement it without adding code.
 */
package elnerio.builders

interface WelroRoErrorRouter {

}
