/*
 * Sends each home drawer action to one call on the interactor's drawer initializer and returns
 * nothing; only SetSwipeAbleTag passes data, its tag and swipeable value.
 */
package `in`.porter.driverapp.shared.root.loggedin.home

internal class DrawerActionsCoroutine(private val interactor: HomeInteractor){
    suspend operator fun invoke(action: HomeAction) {
        when (action) {
            is HomeAction.SetSwipeAbleTag -> {
                interactor.drawerInitializer.setSwipeableTag(action.tag, action.swipeable)
            }
            HomeAction.ResetDrawerItems -> {
                interactor.drawerInitializer.resetDrawerItems()
            }
            is HomeAction.Open -> {
                interactor.drawerInitializer.openDrawer()
            }
        }
    }
}
