package evrovex

/** The state of a screen that keeps none: the camera preview shows only its params. */
class StateStoreState
