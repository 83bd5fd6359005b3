// Stand-in for the check that lets AnalyticsManagerAws start its AWS analytics clients at construction
// (the class exists nowhere in the tree): with the clients a stand-in, it never passes, so they start
// only on onCountrySelected, as the manager's comment says.
package analytics.aws;

public class AnalyticsInitCheck {
    public boolean invoke() {
        return false;
    }
}
