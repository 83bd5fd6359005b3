package home

/**
 * Drawer actions required by the HomeInteractor
 */
interface HomeDrawerHost {

  suspend fun init()

  suspend fun resetDrawerItems()

  fun openDrawer()

  /**
   * Sets whether the drawer can be swiped open on the given screen.
   */
  fun setSwipeableTag(
    tag: HomeScreen,
    swipeable: Boolean
  )

}
