package coroutine.debug

class CoroutineBoundary {
    /**
     * The frame reads "_COROUTINE.<CoroutineCaller simple name>" with method "_", and keeps this
     * call's file and line.
     */
    fun coroutineBoundary(): StackTraceElement {
        return Exception().createStackTraceElement(CoroutineCaller::class.java.simpleName)
    }
}

// Marker class: only its simple name is used, as the frame name.
private class CoroutineCaller
