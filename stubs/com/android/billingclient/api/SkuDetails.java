// Stand-in for the billing service library: a product's title and price; the stand-in's queries return none.
package com.android.billingclient.api;

public class SkuDetails {
    private final String title;
    private final String price;
    private final long priceAmountMicros;

    public SkuDetails(String title, String price, long priceAmountMicros) {
        this.title = title;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }
}
