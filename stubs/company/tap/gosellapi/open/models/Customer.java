// Stand-in for the Tap (goSell) payment SDK, which no registry serves: only the members the app calls. Nothing is paid.
package company.tap.gosellapi.open.models;

public class Customer {
    private Customer() {
    }

    public static class CustomerBuilder {
        public CustomerBuilder(String id) {
        }

        public CustomerBuilder email(String email) {
            return this;
        }

        public CustomerBuilder firstName(String firstName) {
            return this;
        }

        public Customer build() {
            return new Customer();
        }
    }
}
