package app.device

/** The one argument that DefaultArgInvoker passes to the readers it adapts. */
object DefaultInstance
