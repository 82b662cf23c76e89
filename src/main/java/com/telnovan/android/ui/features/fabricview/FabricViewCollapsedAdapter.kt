/*
 * Supplies the pages of a ViewPager from a list of picture paths. Each page inflates its own
 * layout, loads the picture from the CDN form of its path and adds itself to the container, and
 * destroyItem removes that same view. The inflated view is the key object, so isViewFromObject
 * compares the view with it. Callers set detailItemCollapsedClickListener to hear taps; it may
 * stay null.
 */
package com.telnovan.android.ui.features.fabricview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.ui.common.extensions.view.loadWithCallbackCollapse

/**
 * The fabric's pictures in the small pager; a tap reports the picture and its position.
 */
class FabricViewCollapsedAdapter(
    private val context: Context,
    private val screenList: ArrayList<String>
) : PagerAdapter() {

    /**
     * Receives the full URL and the page index on a tap. It is read at tap time, so setting it
     * after pages are built still reaches them.
     */
    var detailItemCollapsedClickListener: ((String, Int) -> Unit)? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_fabric_view_collapsed, container, false)
        val image: ImageView = itemView.findViewById<ImageView>(R.id.ivFabricViewItem)!!
        // cdnUrl keeps a path that already contains the base CDN address and prefixes the base
        // otherwise. The same URL is both loaded and handed to the click listener.
        val url = cdnUrl(screenList[position])
        // The load callback's two values are ignored here.
        image.loadWithCallbackCollapse(url) { _, _ -> }
        itemView.setOnClickListener { detailItemCollapsedClickListener?.invoke(url, position) }
        // PagerAdapter expects instantiateItem to add the page to the container itself.
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun getCount(): Int = screenList.size
}

/** Catalogue paths are relative to the CDN. */
internal fun cdnUrl(path: String): String =
    if (TelnoVanConfig.getBaseCdnUrl() in path) path else TelnoVanConfig.getBaseCdnUrl() + path
