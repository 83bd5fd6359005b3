/*
 * An Exception type whose only state is the nullable message given to its constructor.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.dalviza.view

class DalviZaRenderException(override val message: String?) : Exception()
