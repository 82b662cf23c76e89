/*
 * Shows CountryCodeItem entries in a RecyclerView, with one row per item showing flag, name and
 * dial code. A tapped row is reported through onItemClickListener. Assigning data redraws the
 * whole list at once.
 */
package com.telnovan.android.ui.features.phoneverification

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnovan.android.R

class CountryCodeAdapter : RecyclerView.Adapter<CountryCodeAdapter.CountryCodeHolder>() {

    var onItemClickListener: ((CountryCodeItem) -> Unit?)? = null
    var context: Context? = null

    /**
     * Only assignment calls notifyDataSetChanged, so changes made inside the current list are not
     * shown until data is assigned again.
     */
    var data: List<CountryCodeItem> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: CountryCodeHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_country_code, parent, false)
        return CountryCodeHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class CountryCodeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvCountryFlag: TextView = itemView.findViewById(R.id.flag)
        private val tvCountryName: TextView = itemView.findViewById(R.id.countryName)
        private val tvCountryPhoneCode: TextView = itemView.findViewById(R.id.phoneCode)


        /**
         * Sets a fresh click listener on each bind, replacing the one left from the item this row
         * showed before recycling.
         */
        fun bind(countryCodeItem: CountryCodeItem) {
            countryCodeItem.apply {
                tvCountryFlag.text = flag
                tvCountryName.text = countryCodeItem.name
                tvCountryPhoneCode.text = countryCodeItem.dial_code
            }

            // The adapter's listener is read when the click happens, so a listener assigned after
            // binding still receives the tap.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(countryCodeItem)
            }
        }
    }
}
