package home

/**
 * Screens whose drawer swipe state is set through setSwipeableTag.
 */
enum class HomeScreen {
  Home,
  ProgressScreen,
  AcceptLayout,
  /** A fragment of the main activity over the home (DrawerController.SwipeableTag.Fragment). */
  Fragment
}
