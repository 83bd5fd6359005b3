// Stand-in for the Tap (goSell) payment SDK, which no registry serves: only the members the app calls. Nothing is paid.
package company.tap.gosellapi;

import android.content.Context;

public final class GoSellSDK {
    private GoSellSDK() {
    }

    public static void init(Context context, String secretKey, String packageName) {
    }

    public static void setLocale(String language) {
    }
}
