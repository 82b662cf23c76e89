/*
 * Shows one cart entry's image and its selected options, and lets the user edit or remove that
 * entry. The entry is chosen by a position stored in the fragment arguments. `onViewCreated` binds
 * the views, then `getData` turns the view model's cart entries into `CartItem`s and loads the UI
 * for the chosen position, then the click listeners are attached. If there are no arguments or the
 * position is out of range, `currentItem` stays unset and the screen stays empty. Removal is sent
 * to the view model and also posted to the hosting `ShopListActivity`'s view model before the
 * fragment closes.
 */
package com.telnovan.android.ui.features.cartdetails

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.model.adapter.CustomizationModel
import com.telnovan.android.data.model.pojo.CartItemDetail
import com.telnovan.android.ui.activity.details.DetailsActivity
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.justLoadImageWhitePlaceholder
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.util.MTAnalytics

import org.koin.androidx.viewmodel.ext.android.viewModel

class CartDetailsFragment : BaseFragment(R.layout.fragment_cart_details) {

    private val viewModel: CartDetailsViewModel by viewModel()
    private val adapter: CartDetailsAdapter by lazy { CartDetailsAdapter() }
    /**
     * Index of the shown entry in the cart list. It is read from the arguments under `TAG` and is
     * also passed on to edit and remove.
     */
    private var selectedItemPosition = 0
    private lateinit var ivBtnClose: ImageView
    private lateinit var tvBtnEdit: TextView
    private lateinit var tvBtnRemove: TextView
    private lateinit var ivImage: ImageView

    private lateinit var rvCartDetails: RecyclerView

    /**
     * Set only when `getData` finds a valid position, so the click handlers check `isInitialized`
     * first.
     */
    private lateinit var currentItem: CartItem
    var array: ArrayList<CartItemDetail> = ArrayList()

    private fun findViews(view: View) {
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        tvBtnEdit = view.findViewById(R.id.tvBtnEdit)
        tvBtnRemove = view.findViewById(R.id.tvBtnRemove)
        ivImage = view.findViewById(R.id.ivImage)
        rvCartDetails = view.findViewById(R.id.rvCartDetails)
    }

    private fun getData() {
        val args = arguments
        if (args != null) {
            // `Bundle.getInt` returns 0 when the key is absent.
            selectedItemPosition = args.getInt(TAG)
            val cartItems = viewModel.getCartItems()!!
            // With 3 entries, positions 0–2 load the UI. Position 3 skips loading and leaves
            // `currentItem` unset.
            if (cartItems.isNotEmpty() && cartItems.size > selectedItemPosition) {
                // Every entry is converted, and only the one at the selected position is kept.
                currentItem =
                    CustomizationModel.createCartItemFromCartEntry(cartItems)[selectedItemPosition]
                loadUi()
            }

        }
    }

    private fun initListener() {
        closeListener()
        tvBtnEdit.setOnClickListener {
            if (!::currentItem.isInitialized) return@setOnClickListener
            MTAnalytics.trackIterateAndSegment(
                "Selects Edit for item",
                parentFragmentManager
            )
            // This fragment is popped first, then `DetailsActivity` opens for the same position.
            parentFragmentManager.popBackStack()
            openDetailsActivity(selectedItemPosition)
        }
        tvBtnRemove.setOnClickListener {
            if (!::currentItem.isInitialized) return@setOnClickListener
            // Removal happens only after the user confirms. Cancelling the dialog changes nothing.
            AlertDialog.Builder(context)
                .setTitle(resources.getString(R.string.remove_from_cart))
                .setCancelable(true)
                .setNegativeButton(
                    resources.getString(R.string.no)
                ) { dialog, _ ->
                    dialog.cancel()
                }
                .setPositiveButton(
                    resources.getString(R.string.yes)
                ) { _, _ ->
                    viewModel.removeCartItem(currentItem, selectedItemPosition)
                    (requireActivity() as ShopListActivity).viewModel.removeCartFromDetails.postValue(
                        REMOVE_FROM_DETAILS
                    )
                    // The host activity must be a `ShopListActivity` for the cast above. The
                    // `REMOVE_FROM_DETAILS` value it receives lets the host react once this screen
                    // closes.
                    requireActivity().supportFragmentManager.popBackStack()
                }
                .show()
        }
    }

    private fun initRecyclerView() {
        // Set before `data` is assigned, because that assignment can cause rows to be bound.
        adapter.context = requireContext()
        val list = ArrayList<Pair<String, String>>()

        // Removes "Extra Pants" entries from the item's own list in place, so the `CartItem`
        // itself loses them, not only this display list.
        currentItem.selectedAdditionalData.removeAll { it.first == "Extra Pants" }

        // Row order is first-step data, then additional data, then monogram data.
        list.addAll(currentItem.selectedFirstStepData)

        for (i in currentItem.selectedAdditionalData) {
            when (i.first) {
                "Pants Pleats" -> {
                    // Only the title is renamed, from "Pants Pleats" to "Pant Pleats". The value
                    // is kept.
                    val pantPleats: Pair<String, String> = Pair("Pant Pleats", i.second)
                    list.add(pantPleats)
                }
                "Pants Cuffs" -> {
                    val pantCuffs: Pair<String, String> = Pair("Pant Cuffs", i.second)
                    list.add(pantCuffs)
                }
                else -> {
                    list.add(i)
                }
            }
        }
        // The monogram row goes before the other monogram details
        for (i in currentItem.selectedMonogramData) {
            if (i.first == "Monogram") {
                list.add(i)
            }
        }

        // This second pass adds every other monogram entry in its original order, after the
        // "Monogram" row.
        for (i in currentItem.selectedMonogramData) {
            if (i.first != "Monogram") {
                list.add(i)
            }
        }

        // The adapter's setter redraws all rows.
        adapter.data = list
        rvCartDetails.adapter = adapter
    }

    private fun loadUi() {
        val imageLink = run {
            val imageUrl = currentItem.fabricItem?.ITEM_PREVIEW_FILE.orEmpty()

            // An already-absolute URL is used as is. A relative path such as "img/a.png" gets the
            // CDN base prepended.
            if (imageUrl.startsWith(TelnoVanConfig.getBaseCdnUrl())) {
                imageUrl
            } else {
                TelnoVanConfig.getBaseCdnUrl() + imageUrl
            }
        }
        ivImage.justLoadImageWhitePlaceholder(imageLink)

        // "Vest" items cannot be edited from this screen, so the edit button is hidden for them.
        if (currentItem.type == "Vest") tvBtnEdit.hide() else tvBtnEdit.show()

        initRecyclerView()
    }

    private fun openDetailsActivity(position: Int) {
        val intent = Intent(requireContext(), DetailsActivity::class.java)
        // `DetailsActivity` receives the cart position under `POSITION` and the item type under
        // "fabricName".
        intent.putExtra(POSITION, position)
        intent.putExtra("fabricName", currentItem.type)
        startActivity(intent)
        // Plays a slide-up animation for the entering screen, with no exit animation.
        requireActivity().overridePendingTransition(R.anim.slide_up, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        // Must follow `findViews` because `loadUi` writes to the views. Listeners are attached
        // last and guard against a missing item.
        getData()
        initListener()
    }

    private fun closeListener() {
        ivBtnClose.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    companion object {

        /**
         * Used as the argument key under which the cart position is stored and read.
         */
        val TAG = this::class.toString()
        const val POSITION = "POSITION"
        const val EDIT = "EDIT"
        const val ITEM = "ITEM"
        const val REMOVE_FROM_DETAILS = "REMOVE_FROM_DETAILS"

        /**
         * Creates the fragment with the position in its arguments, which `getData` later reads
         * back under `TAG`.
         */
        fun getInstance(position: Int): CartDetailsFragment {
            return CartDetailsFragment().apply {
                val args = Bundle()

                args.putInt(TAG, position)
                arguments = args
            }
        }
    }
}
