// Stand-in for the Tap (goSell) payment SDK, which no registry serves: only the members the app calls. Nothing is paid.
package company.tap.gosellapi.internal.api.callbacks;

public class GoSellError {
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
