/*
 * Shows each path in screenList as a pager page with a zoomable image. instantiateItem inflates a
 * page and loadImage builds the full URL and loads it. Once loading reports the image size, a
 * PhotoViewAttacher is attached that forwards taps, long clicks and zoom changes to the two
 * listener lambdas, along with the page position. The listeners are read only when an event fires,
 * so they can be assigned after the pages exist.
 */
package com.telnovan.android.ui.features.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.ui.common.extensions.view.loadWithCallbackCollapse

class DetailCollapsedAdapter(var screenList: List<String>) : PagerAdapter() {

    var detailItemCollapsedClickListener: ((String, Int) -> Unit)? = null
    var detailItemCollapsedZoomListener: ((Float, Int) -> Unit)? = null

    private fun loadImage(itemView: View, position: Int, container: ViewGroup) {
        val imgDetailItem: ImageView = itemView.findViewById(R.id.ivDetailItem)
        var url = screenList[position]
        // The check is contains, not a prefix test: "a.jpg" becomes the base plus "a.jpg", while a
        // full URL that holds the base anywhere is kept as it is.
        if (!url.contains(TelnoVanConfig.getBaseCdnUrl())) {
            url = TelnoVanConfig.getBaseCdnUrl() + url
        }

        imgDetailItem.loadWithCallbackCollapse(url) { width, height ->
            PhotoViewAttacher(imgDetailItem).apply {
                // Images taller than wide keep their ratio, the others are stretched to fill the page
                scaleType = if (width < height) {
                    ImageView.ScaleType.FIT_CENTER
                } else {
                    ImageView.ScaleType.FIT_XY
                }

                setOnPhotoTapListener { _, _, _ ->
                    detailItemCollapsedClickListener?.invoke(url, position)
                    update()
                }

                // A long click reports the same url and position as a tap, and returning true
                // consumes the event.
                setOnLongClickListener {
                    detailItemCollapsedClickListener?.invoke(url, position)
                    update()
                    true
                }

                setOnScaleChangeListener { scaleFactor, _, _ ->
                    detailItemCollapsedZoomListener?.invoke(scaleFactor, position)
                }
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(container.context).inflate(R.layout.item_details_collapsed, null)

        loadImage(itemView, position, container)

        container.addView(itemView)

        return itemView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return screenList.size
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so a
     * replaced screenList shows once the change is notified.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
