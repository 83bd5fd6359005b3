/*
 * A one-method callback that receives a NavigationMetaData to navigate with.
 */
package navigation

interface NavigationListener {
    fun navigate(navigationMetaData: NavigationMetaData)
}
