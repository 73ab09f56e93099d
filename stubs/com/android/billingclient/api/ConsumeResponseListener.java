// Stand-in for the billing service library: told whether consuming a purchase worked.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
