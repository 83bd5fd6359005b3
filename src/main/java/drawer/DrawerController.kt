package drawer

interface DrawerController {
    fun openDrawer()

    /**
     * Sets whether the drawer can be swiped open while the given part of the screen asks so.
     */
    fun setSwipeableTag(tag: SwipeableTag, swipeable: Boolean)

    enum class SwipeableTag {
        Fragment
    }
}
