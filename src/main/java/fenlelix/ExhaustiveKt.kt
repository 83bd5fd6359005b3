package fenlelix

// Using a 'when' statement through this getter turns it into an expression, so the compiler checks that it is exhaustive
val <T> T.exhaustive: T
    get() = this
