package backend

import org.junit.runner.notification.RunListener

/**
 * The host's handler of an uncaught exception: Android's runtime always has one, and the test JVM has none. Mixpanel's
 * crash tracking, which the app's analytics start installs, hands an uncaught exception on to the handler it found, and
 * with none it ends the process, here the test JVM with all the tests after it. This one prints it, as the JVM does.
 */
class HostUncaughtExceptionHandler : RunListener() {
    init {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            error.printStackTrace()
        }
    }
}
