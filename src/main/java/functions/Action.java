package functions;

/**
 * A functional interface (callback) that allows running any action.
 */
public interface Action {
    /**
     * Execute the specific action.
     * @throws Exception on error
     */
    void run() throws Exception;
}
