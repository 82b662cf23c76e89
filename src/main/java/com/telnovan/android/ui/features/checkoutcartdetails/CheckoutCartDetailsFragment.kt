/*
 * Shows the details of one cart entry, chosen by its position. getInstance stores that position in
 * the arguments under TAG. On view creation, the views are looked up first, and then getData reads
 * the position. getData converts the view model's cart entries with
 * CustomizationModel.createCartItemFromCartEntry and picks the item at that index. loadUi then
 * loads the preview image and builds the ordered rows for the adapter. The close button pops the
 * activity's back stack.
 */
package com.telnovan.android.ui.features.checkoutcartdetails

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.model.adapter.CustomizationModel
import com.telnovan.android.data.model.pojo.CartItemDetail
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.justLoadImageWhitePlaceholder
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutCartDetailsFragment : BaseFragment(R.layout.fragment_checkout_cart_details) {

    var array: ArrayList<CartItemDetail> = arrayListOf()
    private val adapter: CheckoutCartDetailsAdapter by lazy { CheckoutCartDetailsAdapter() }
    private val viewModel: CheckoutCartDetailsViewModel by viewModel()
    /**
     * Defaults to 0, and getInt also returns 0 when the argument is missing.
     */
    private var selectedItemPosition = 0
    /**
     * Assigned only when the cart list is non-empty. In that case loadUi runs; otherwise loadUi is
     * skipped and this field is never read.
     */
    private lateinit var currentItem: CartItem

    // Views
    private lateinit var ivBtnClose: ImageView
    private lateinit var ivImage: ImageView
    private lateinit var rvCartDetails: RecyclerView

    private fun findViews(view: View) {
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        ivImage = view.findViewById(R.id.ivImage)
        rvCartDetails = view.findViewById(R.id.rvCartDetails)
    }

    private fun getData() {
        arguments?.let {
            selectedItemPosition = it.getInt(TAG)

            // The `!!` throws if the repository returns null.
            val cartItems = viewModel.cartItems!!
            if (cartItems.isNotEmpty()) {
                // The position must be within the converted list, or this throws
                // IndexOutOfBoundsException.
                currentItem = CustomizationModel.createCartItemFromCartEntry(cartItems)[selectedItemPosition]
                loadUi()
            }
        }
    }

    private fun initRecyclerView() {
        // Set before `data` is assigned, so the adapter has a context when rows bind.
        adapter.context = requireContext()

        val datav: MutableList<Pair<String, String>> = mutableListOf()
        // Removed the extra pants name from additional styling data
        currentItem.selectedAdditionalData.removeAll { data -> data.first == "Extra Pants" }
        // Rows appear in this order: first-step data, then additional data, then "Monogram" pairs,
        // then the other monogram pairs.
        datav.addAll(currentItem.selectedFirstStepData)

        // Two keys are renamed for display. For example, ("Pants Cuffs", "Yes") becomes ("Pant
        // Cuffs", "Yes"), and all other pairs pass through unchanged.
        currentItem.selectedAdditionalData.forEach { data ->
            if (data.first == "Pants Pleats") {
                datav.add(Pair("Pant Pleats", data.second))
            } else if (data.first == "Pants Cuffs") {
                datav.add(Pair("Pant Cuffs", data.second))
            } else {
                datav.add(data)
            }
        }

        // Two passes move every "Monogram" pair ahead of the rest and keep the order within each
        // group. For example, [Font, Monogram, Color] becomes [Monogram, Font, Color].
        currentItem.selectedMonogramData.forEach { data ->
            if (data.first == "Monogram") {
                datav.add(data)
            }
        }
        currentItem.selectedMonogramData.forEach { data ->
            if (data.first != "Monogram") {
                datav.add(data)
            }
        }
        // Assigning `data` triggers the adapter's full refresh.
        adapter.data = datav
        rvCartDetails.adapter = adapter
    }

    private fun loadUi() {
        // Cart item image URL
        var itemImageUrl = currentItem.fabricItem?.ITEM_PREVIEW_FILE ?: ""
        // The base CDN URL is added only when it is not already the prefix. For example, "a/b.jpg"
        // becomes the base URL followed by "a/b.jpg".
        itemImageUrl =
            if (itemImageUrl.startsWith(TelnoVanConfig.getBaseCdnUrl())) itemImageUrl else "${TelnoVanConfig.getBaseCdnUrl()}$itemImageUrl"
        ivImage.justLoadImageWhitePlaceholder(itemImageUrl)
        initRecyclerView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before getData, because loadUi uses ivImage and rvCartDetails.
        findViews(view)
        getData()
        initListener()
    }

    private fun initListener() {
        closeListener()
    }

    private fun closeListener() {
        ivBtnClose.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    companion object {
        /**
         * Used as the bundle key for the selected position, both when writing it in getInstance
         * and when reading it in getData.
         */
        val TAG: String = this::class.toString()
        fun getInstance(position: Int): CheckoutCartDetailsFragment {
            val f = CheckoutCartDetailsFragment()
            val bundle = Bundle()
            bundle.putInt(TAG, position)
            f.arguments = bundle
            return f
        }
    }
}
