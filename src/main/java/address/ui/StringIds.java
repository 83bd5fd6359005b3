/*
 * Copies twenty-seven string resource ids for the address and form screens from the generated R
 * class into static final fields, one field per string. All of them are assigned once, in the
 * static initialiser. Code can refer to these labels and messages through this class instead of R.
 */
package address.ui;

public final class StringIds {
    public static final int cko_address_address_line1;
    public static final int cko_address_address_line2;
    public static final int cko_address_billing_add;
    public static final int cko_address_city;
    public static final int cko_address_country;
    public static final int cko_address_country_select;
    public static final int cko_address_edit_address;
    public static final int cko_address_select_state;
    public static final int cko_address_state;
    public static final int cko_address_zip;
    public static final int cko_form_add_address;
    public static final int cko_form_address;
    public static final int cko_form_billing_address;
    public static final int cko_form_email;
    public static final int cko_form_email_format_invalid;
    public static final int cko_form_exceed_character_limit;
    public static final int cko_form_first_name;
    public static final int cko_form_insufficient_characters;
    public static final int cko_form_last_name;
    public static final int cko_form_no_matches_found;
    public static final int cko_form_optional;
    public static final int cko_form_phone_format_invalid;
    public static final int cko_form_phone_number;
    public static final int cko_form_required;
    public static final int cko_form_search;
    public static final int cko_form_try_searching_with_another_term;
    public static final int cko_pay_button_confirm;

    static {
        // Each field receives the same int as its R.string counterpart, so any field-to-resource
        // mapping added here must match the R name.
        cko_address_address_line1 = R.string.cko_address_address_line1;
        cko_address_address_line2 = R.string.cko_address_address_line2;
        cko_address_billing_add = R.string.cko_address_billing_add;
        cko_address_city = R.string.cko_address_city;
        cko_address_country = R.string.cko_address_country;
        cko_address_country_select = R.string.cko_address_country_select;
        cko_address_edit_address = R.string.cko_address_edit_address;
        cko_address_select_state = R.string.cko_address_select_state;
        cko_address_state = R.string.cko_address_state;
        cko_address_zip = R.string.cko_address_zip;
        cko_form_add_address = R.string.cko_form_add_address;
        cko_form_address = R.string.cko_form_address;
        cko_form_billing_address = R.string.cko_form_billing_address;
        cko_form_email = R.string.cko_form_email;
        cko_form_email_format_invalid = R.string.cko_form_email_format_invalid;
        cko_form_exceed_character_limit = R.string.cko_form_exceed_character_limit;
        cko_form_first_name = R.string.cko_form_first_name;
        cko_form_insufficient_characters = R.string.cko_form_insufficient_characters;
        cko_form_last_name = R.string.cko_form_last_name;
        cko_form_no_matches_found = R.string.cko_form_no_matches_found;
        cko_form_optional = R.string.cko_form_optional;
        cko_form_phone_format_invalid = R.string.cko_form_phone_format_invalid;
        cko_form_phone_number = R.string.cko_form_phone_number;
        cko_form_required = R.string.cko_form_required;
        cko_form_search = R.string.cko_form_search;
        cko_form_try_searching_with_another_term = R.string.cko_form_try_searching_with_another_term;
        cko_pay_button_confirm = R.string.cko_pay_button_confirm;
    }
}
