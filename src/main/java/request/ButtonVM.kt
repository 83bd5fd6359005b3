/*
 * An empty class held by each request view state as its button model.
 */
package request

class ButtonVM
