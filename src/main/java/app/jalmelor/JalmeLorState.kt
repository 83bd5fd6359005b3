/*
 * Fieldless state type for the JalmeLor store; its instances carry no data.
 */
package app.jalmelor

class JalmeLorState
