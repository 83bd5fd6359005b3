/*
 * Bundles the listener and params for the JalmeLor container into one value.
 */
package app.jalmelor

import `in`.porter.driverapp.shared.root.loggedin.jalmelor.JalmeLorContainerParams

data class JalmeLorContainerDependency(
    val listener : JalmeLorListener,
    val params : JalmeLorContainerParams,
)
