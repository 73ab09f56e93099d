/*
 * Offers donation products through the Play Billing client and shows the result in a dialog. When
 * the view is created, the dialog binds the host activity as its IAPCallback and then connects
 * billing. Once connected, it queries four in-app SKUs and fills a RecyclerView sorted by price,
 * where each row launches a purchase flow. A successful purchase update marks ads as removed in
 * preferences, tells the host to hide ads, consumes the first purchase and switches to a thank-you
 * view. A failed response replaces the title and text with a red error message chosen by response
 * code.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Fragments

import android.app.DialogFragment
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity
import com.syritra.stoic_knight.bloodbornecharacterplanner.R
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.CharacterPlanner
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.ProductsAdapter
import com.syritra.stoic_knight.bloodbornecharacterplanner.Utility.UtilPrefs

/**
 * Acts as the PurchasesUpdatedListener given to the billing client, so purchase results come back
 * to onPurchasesUpdated.
 */
class IAP_DialogFragment : DialogFragment(), PurchasesUpdatedListener {

    /**
     * Resolved when the fragment is constructed and may be null; onBillingSetupFinished checks
     * this before loading products, but removeAds assumes it is set.
     */
    var prefs = MainActivity.getSharedPreference(CharacterPlanner.getAppContext())
    private lateinit var listener: IAPCallback
    private lateinit var productsAdapter: ProductsAdapter
    private lateinit var products : RecyclerView
    private lateinit var title : TextView
    private lateinit var productsText : TextView
    private lateinit var okButton : Button

    private lateinit var billingClient : BillingClient
    /**
     * The order here has no effect on display, because initProductAdapter re-sorts the returned
     * details by price.
     */
    val skuList = listOf("donate_1", "donate_2", "donate_5", "donate_10")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        val view = inflater.inflate(R.layout.fragment_iap_dialog, container)
        products = view.findViewById(R.id.products)
        title = view.findViewById(R.id.title)
        productsText = view.findViewById(R.id.product_text)
        okButton = view.findViewById(R.id.ok_button)
        okButton.setOnClickListener{dismiss()}

        // The listener is bound before billing starts, so it is in place before any purchase
        // result reaches removeAds. The views are bound above for the same reason, since billing
        // callbacks write to them.
        setIAPCallback()
        setupBillingClient()
        return view
    }

    internal fun initProductAdapter(skuDetailsList : List<SkuDetails>){
        // Sorts ascending by price in micros, so 1.00 (1,000,000) is listed before 2.00
        // (2,000,000).
        val myList = skuDetailsList.sortedBy { skuDetails -> skuDetails.priceAmountMicros }

        // The lambda receives the tapped row's SkuDetails and starts the purchase flow in the host
        // activity.
        productsAdapter = ProductsAdapter(myList){
            val flow = BillingFlowParams.newBuilder().setSkuDetails(it).build()

            billingClient.launchBillingFlow(activity, flow)
        }

        products.adapter = productsAdapter
    }

    private fun setupBillingClient(){
        billingClient = BillingClient.newBuilder(activity as Context).setListener(this).build()

        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingServiceDisconnected() {
               // A dropped connection is only reported as an error; this code makes no reconnect
               // attempt.
               setError(BillingClient.BillingResponse.SERVICE_DISCONNECTED)
            }

            override fun onBillingSetupFinished(billingResponseCode: Int) {
                // If setup returns OK but prefs is null, setError(OK) runs and falls through to
                // the generic error text.
                if (billingResponseCode == BillingClient.BillingResponse.OK && prefs != null){
                    val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build()

                    billingClient.querySkuDetailsAsync(params) { responseCode, skuDetailsList ->
                        if(responseCode == BillingClient.BillingResponse.OK)
                            initProductAdapter(skuDetailsList)
                        else
                            setError(responseCode)
                    }
                }else{
                    setError(billingResponseCode)
                }
            }
        })
    }

    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        // Any other response code, a cancelled purchase included, leaves the dialog unchanged.
        if(responseCode == BillingClient.BillingResponse.OK){
            removeAds()
            allowMultiplePurchases(purchases)
            showThankYou()
        }
    }

    private fun showThankYou(){
        title.text = getString(R.string.thank_you_dialog_title)
        productsText.text = getString(R.string.thank_you_dialog_text)
        products.visibility = View.GONE
        okButton.visibility = View.VISIBLE
    }

    private fun allowMultiplePurchases(purchases: MutableList<Purchase>?){
        // Consumes the purchase so the same donation can be bought again

        purchases?.first()?.let {
            // Only the first purchase's token is consumed, and the consume result is ignored.
            billingClient.consumeAsync(it.purchaseToken) { _, _ -> }
        }
    }

    /**
     * Consumes every in-app purchase returned by queryPurchases, so each SKU can be bought again,
     * and ignores the results.
     */
    private fun clearHistory(){
        val purchases = billingClient.queryPurchases(BillingClient.SkuType.INAPP)

        purchases.purchasesList.forEach {
            billingClient.consumeAsync(it.purchaseToken) { _, _ -> }
        }

    }

    /**
     * Any code not listed below, OK included, shows the generic error text.
     */
    internal fun setError(responseCode: Int){
        title.text = getString(R.string.iap_dialog_title_error)
        title.setTextColor(Color.RED)

        when(responseCode){
            BillingClient.BillingResponse.ERROR -> productsText.text = getString(R.string.iap_dialog_fatal_error)
            BillingClient.BillingResponse.ITEM_ALREADY_OWNED -> productsText.text = getString(R.string.iap_dialog_already_purchases)
            BillingClient.BillingResponse.ITEM_UNAVAILABLE -> productsText.text = getString(R.string.iap_dialog_item_unavaiable)
            BillingClient.BillingResponse.BILLING_UNAVAILABLE -> productsText.text = getString(R.string.iap_dialog_billing_unavaiable)
            BillingClient.BillingResponse.SERVICE_UNAVAILABLE -> productsText.text = getString(R.string.iap_dialog_network_error)
            BillingClient.BillingResponse.SERVICE_DISCONNECTED -> productsText.text = getString(R.string.iap_dialog_server_disconnected)
            else -> productsText.text = getString(R.string.iap_dialog_generic_error)
        }
    }

    private fun removeAds(){
        // commit writes synchronously, so the flag is saved before the host is told to hide ads.
        prefs!!.edit().putBoolean(UtilPrefs.REMOVE_ADS, true).commit()
        listener.hideActiveAds()
    }

    interface IAPCallback {
        fun hideActiveAds ()
    }

    fun setIAPCallback (){
        try {
            // Throws ClassCastException if the host activity does not implement IAPCallback.
            listener = activity as IAPCallback
        } catch (e: ClassCastException){
            throw ClassCastException(activity.toString() + " must implement WeaponCallback")
        }
    }
}
