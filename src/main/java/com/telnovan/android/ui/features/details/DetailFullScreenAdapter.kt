/*
 * Pages through screenList as full-screen zoomable images, built the same way as the collapsed
 * pager but reporting only zoom changes. After each page's image loads, it gets a
 * PhotoViewAttacher, and that attacher is stored in the shared attacher field.
 */
package com.telnovan.android.ui.features.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.R
import com.telnovan.android.ui.common.extensions.view.loadWithCallbackFull

class DetailFullScreenAdapter(var screenList: List<String>) : PagerAdapter() {

    /**
     * Holds the attacher of whichever page finished loading last, which need not be the page on
     * screen. It stays null until a first load completes.
     */
    var attacher: PhotoViewAttacher? = null
    var detailItemFullScreenZoomListener: ((Float, Int) -> Unit)? = null

    private fun loadImage(itemView: View, position: Int, container: ViewGroup) {
        val imgDetailItemFullScreen: ImageView = itemView.findViewById(R.id.ivDetailItemFullScreen)

        // Paths lacking the CDN base get it prepended, and entries that already contain it
        // anywhere are used unchanged.
        val url = if (TelnoVanConfig.getBaseCdnUrl() !in screenList[position]) {
            TelnoVanConfig.getBaseCdnUrl() + screenList[position]
        } else {
            screenList[position]
        }

        imgDetailItemFullScreen.loadWithCallbackFull(url) { _, _ ->
            attacher = PhotoViewAttacher(imgDetailItemFullScreen).apply {
                update()
                setOnScaleChangeListener { scaleFactor, _, _ ->
                    detailItemFullScreenZoomListener?.invoke(scaleFactor, position)
                }
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(container.context).inflate(R.layout.item_details_fullscreen, null)
        loadImage(itemView, position, container)
        container.addView(itemView)

        return itemView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This matches because instantiateItem returns the inflated view itself as the page key,
        // and destroyItem removes that same view.
        return view == `object`
    }

    override fun getCount(): Int {
        return screenList.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Forces every page to be recreated whenever the data set changes.
        return POSITION_NONE
    }
}
