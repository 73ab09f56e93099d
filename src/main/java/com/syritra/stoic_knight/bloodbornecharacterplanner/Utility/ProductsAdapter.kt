/*
 * Shows a fixed list of SkuDetails in a RecyclerView: onCreateViewHolder inflates a product_row
 * and its ViewHolder finds the title and price views once, then onBindViewHolder fills them from
 * the product at that position and routes a tap on the row to onClick.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner.Utility

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.syritra.stoic_knight.bloodbornecharacterplanner.R

/**
 * One row per product with its title and price; tapping a row hands its SkuDetails to onClick.
 */
class ProductsAdapter(
    private val products: List<SkuDetails>,
    private val onClick: (SkuDetails) -> Unit
) : RecyclerView.Adapter<ProductsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is not attached here (attachToRoot false) because RecyclerView adds it itself;
        // the parent is passed so the row's layout params are resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.product_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val skuDetails = products[position]
        holder.title.text = skuDetails.title
        holder.price.text = skuDetails.price
        // The listener is set again on every bind, so a recycled row reports the product it shows
        // now, not the one it showed before.
        holder.itemView.setOnClickListener { onClick(skuDetails) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.product_title)
        val price: TextView = view.findViewById(R.id.product_price)
    }
}
