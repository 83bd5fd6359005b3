/*
 * Holds int constants naming checkout text entries for card fields, their validation messages and
 * placeholders, the pay button states and scheme selection. As compile-time constants they are
 * inlined into callers, so a changed value only reaches classes rebuilt against it.
 */
package checkout.ui;

public final class CheckoutStringResources {

    public static final int cko_card = 2131951760;

    public static final int cko_card_address_use_shipping_as_billing = 2131951761;

    public static final int cko_card_expiry_date = 2131951762;

    public static final int cko_card_expiry_date_incomplete = 2131951763;

    public static final int cko_card_expiry_date_invalid = 2131951764;

    public static final int cko_card_expiry_date_placeholder_month = 2131951765;

    public static final int cko_card_expiry_date_placeholder_year = 2131951766;

    public static final int cko_card_holder_name = 2131951767;

    public static final int cko_card_number = 2131951768;

    public static final int cko_card_number_invalid = 2131951769;

    public static final int cko_card_number_not_supported = 2131951770;

    public static final int cko_card_security_code_invalid = 2131951771;

    public static final int cko_card_security_code_placeholder = 2131951772;

    /**
     * The values are not one contiguous run: this one jumps from the previous entry, as do the
     * later pay-button and scheme entries, so no entry can be computed from another by an offset.
     */
    public static final int cko_form_required = 2131951787;

    public static final int cko_pay_button = 2131951791;

    public static final int cko_pay_button_payment_complete = 2131951793;

    public static final int cko_pay_button_payment_processing = 2131951794;

    public static final int cko_scheme_selection_description = 2131951800;

    public static final int cko_scheme_selection_header = 2131951801;
}
