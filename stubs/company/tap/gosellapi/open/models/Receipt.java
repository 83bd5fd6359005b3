// Stand-in for the Tap (goSell) payment SDK, which no registry serves: only the members the app calls. Nothing is paid.
package company.tap.gosellapi.open.models;

public class Receipt {
    public Receipt(boolean sms, boolean email) {
    }
}
