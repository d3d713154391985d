// Stand-in for the store's billing service: there is no store here, so every purchase answers
// unpaid. Only a test's own call to setPaid makes it answer paid.
package com.android.vending.billing;

import android.app.Activity;

public final class Billing {
    private static boolean paid;

    private Billing() {
    }

    public static void setPaid(boolean value) {
        paid = value;
    }

    public static boolean purchase(Activity activity, String sku) {
        return paid;
    }
}
