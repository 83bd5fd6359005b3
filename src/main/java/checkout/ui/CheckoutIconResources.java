/*
 * Holds int constants naming checkout icons, one for each of the close, CVV, error and info images
 * and one for each card-scheme image. They are compile-time constants, so Java copies their values
 * into every class that reads them, and those classes must be recompiled to see a changed value.
 */
package checkout.ui;

public final class CheckoutIconResources {

    public static final int cko_ic_close = 2131231572;

    public static final int cko_ic_cvv = 2131231574;

    public static final int cko_ic_error = 2131231576;

    public static final int cko_ic_info = 2131231578;

    public static final int cko_ic_scheme_amex = 2131231579;

    public static final int cko_ic_scheme_carte_bancaire = 2131231580;

    public static final int cko_ic_scheme_diners = 2131231581;

    public static final int cko_ic_scheme_discover = 2131231582;

    public static final int cko_ic_scheme_jcb = 2131231583;

    public static final int cko_ic_scheme_mada = 2131231584;

    public static final int cko_ic_scheme_maestro = 2131231585;

    public static final int cko_ic_scheme_mastercard = 2131231586;

    public static final int cko_ic_scheme_union_pay = 2131231587;

    public static final int cko_ic_scheme_visa = 2131231588;
}
