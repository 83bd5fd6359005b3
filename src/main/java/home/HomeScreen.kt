package home

/**
 * Screens whose drawer swipe state is set through setSwipeableTag.
 */
enum class HomeScreen {
  Home,
  ProgressScreen,
  AcceptLayout
}
