/*
 * Final class with no fields or methods; its instances hold no data.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.razorpay_recharge_details.state;

public final class RazorpayRechargeDetailsState {
}
