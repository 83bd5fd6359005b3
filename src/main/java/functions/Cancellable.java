package functions;

/**
 * A functional interface (callback) that cancels an operation.
 */
public interface Cancellable {
    /**
     * Cancel the operation.
     * @throws Exception on error
     */
    void cancel() throws Exception;
}
