/*
 * Shows the product lines for the current user's gender and opens a fabric page when a row is
 * tapped or when deeplink names held by the hosting activity match a product. The list gets its
 * data and adapter only after its first layout pass, once its height is known. Each resume reloads
 * the data, re-matches the deeplink and opens any match; each pause clears the deeplink names on
 * both fragment and activity so a deeplink acts once. Every page opening also stores the chosen
 * type name through the view model.
 */
package com.telnovan.android.ui.features.shoplist

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.telnovan.android.R
import com.telnovan.android.data.MENS_PRODUCT_LINE
import com.telnovan.android.data.WOMAN_PRODUCT_LINE
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.ProductLine
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.features.fabric.FabricFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopListFragment : BaseFragment(R.layout.fragment_shop_list) {

    internal val viewModel: ShopListViewModel by viewModel()
    private val adapter by lazy {
        ShopListAdapter()
    }

    private lateinit var rvProductLines: RecyclerView

    private var shopListFragmentView: View? = null

    private var deeplinkProduct: ProductLine? = null
    private var deeplinkProductFabricName: String? = null

    // Matches by exact type name, or when the deeplink name contains the whitespace-free title
    private fun findProductByName(itemName: String) {
        adapter.data.forEach {
            if (it.typeName == itemName ||
                itemName.contains(it.title.filterNot(Char::isWhitespace))) {
                // There is no break, so the last matching entry wins; with no match the field
                // keeps whatever value it already had.
                deeplinkProduct = it
            }
        }
    }

    private fun initDeeplinkData() {
        val activity = (activity as ShopListActivity)
        activity.deeplinkProductName?.let { itemName ->
            findProductByName(itemName)
            deeplinkProductFabricName = activity.deeplinkProductFabricName
        }
    }

    private fun initRecyclerView() {
        // The cache is sized from the men's list whichever gender is shown, so the rows can stay
        // cached instead of being rebound.
        rvProductLines.setItemViewCacheSize(MENS_PRODUCT_LINE.size)
        adapter.context = requireContext()

        rvProductLines.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes this setup run only on the first layout pass.
                rvProductLines?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                adapter.heightOfRecycler = rvProductLines.height
                initUiByGender()
                initDeeplinkData()
                // The adapter is attached last, after its height and data are set, so the first
                // bind sees both.
                rvProductLines.adapter = adapter
            }
        })
    }

    private fun initUiByGender() {
        // Any gender name other than "Woman" falls back to the men's list.
        when (User.current().gender.name) {
            "Woman" -> {
                adapter.data = WOMAN_PRODUCT_LINE
            }
            else -> {
                adapter.data = MENS_PRODUCT_LINE
            }
        }
    }

    private fun openFabricIfNeed() {
        deeplinkProduct?.let { product ->
            openFabricPage(product, deeplinkProductFabricName, (activity as ShopListActivity).deeplinkProductName)
            // putSelectedShopType suspends, so it runs in a coroutine bound to the fragment's
            // lifecycle.
            lifecycleScope.launch(Dispatchers.Main) {
                deeplinkProduct?.typeName?.let { type ->
                    viewModel.putSelectedShopType(type)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        initUiByGender()
        initDeeplinkData()
        openFabricIfNeed()
    }

    override fun onPause() {
        super.onPause()
        (activity as ShopListActivity).deeplinkProductName = null
        (activity as ShopListActivity).deeplinkProductFabricName = null
        deeplinkProduct = null
        deeplinkProductFabricName = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shopListFragmentView = view

        findViews(view)
        initRecyclerView()
        setObserver()
        initListener()
    }

    private fun findViews(view: View) {
        with(view) {
            rvProductLines = findViewById(R.id.rvProductLines)
        }
    }

    private fun initListener() {
        adapter.onItemClickListener = { shopType ->
            openFabricPage(shopType, null, null)
            lifecycleScope.launch(Dispatchers.Main) {
                viewModel.putSelectedShopType(shopType.typeName)
            }
        }
    }

    private fun openFabricPage(product: ProductLine, fabricName: String?, deeplinkProduct: String?) {
        // A plain tap passes neither name and uses the short factory; otherwise both are passed,
        // and either may still be null.
        if (fabricName == null && deeplinkProduct == null) {
            addFragmentWithBack(FabricFragment.getInstance(product.typeName), R.id.fl_shop_container, FabricFragment.TAG)
        } else {
            addFragmentWithBack(FabricFragment.getInstance(product.typeName, fabricName, deeplinkProduct), R.id.fl_shop_container, FabricFragment.TAG)
        }
    }

    private fun setObserver() {
        (requireActivity() as ShopListActivity).viewModel.userLogoutAndChangeGender.observe(viewLifecycleOwner, {
            // Only a true value reloads the list for the new gender; false is ignored.
            if (it) {
                initUiByGender()
            }
        })
    }

    companion object {
        val TAG = this::class.toString()

        fun getInstance(): ShopListFragment {
            val fragment = ShopListFragment()

            return fragment
        }
    }
}
