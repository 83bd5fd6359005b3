package notification2

/**
 * Base of the app's notifications; open to other packages (the order notifications extend it).
 */
abstract class Notification2
