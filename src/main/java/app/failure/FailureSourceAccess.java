package app.failure;

/**
 * Static entry point to a source's protected failure accessor.
 */
public final class FailureSourceAccess {
    /**
     * This compiles only because the class shares the package, and protected members are visible
     * within their package.
     */
    public static Throwable tryInternalFastPathGetFailure(FailureSource failureSource) {
        return failureSource.tryInternalFastPathGetFailure();
    }
}
