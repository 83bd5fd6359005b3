/*
 * An empty callback contract the error interactor receives from its caller.
 */
package elnerio.builders

interface WelroRoErrorListener {
}
