/*
 * Platform-side hook, given to the interactor as platformDependency, that performs going offline.
 */
package fenvirex.error

interface FenviRexErrorActions {
    fun goOffline()
}
