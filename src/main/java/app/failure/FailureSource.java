package app.failure;

/**
 * Base for objects that can report their failure through a fast path.
 */
public abstract class FailureSource {
    protected FailureSource() {

    }

    /**
     * Code outside this package and its subclasses reaches this method through
     * FailureSourceAccess.
     */
    protected abstract Throwable tryInternalFastPathGetFailure();
}
