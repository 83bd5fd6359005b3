package `in`.porter.driverapp.shared.root.loggedin.home.userdocument

import java.util.concurrent.CancellationException

// Custom cancellation exception with an extra message
class CustomCancellationException(message: String?) : CancellationException(message)
