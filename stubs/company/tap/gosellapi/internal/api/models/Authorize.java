// Stand-in for the Tap (goSell) payment SDK, which no registry serves: only the members the app calls. Nothing is paid.
package company.tap.gosellapi.internal.api.models;

public class Authorize {
    private String id;

    public String getId() {
        return id;
    }
}
