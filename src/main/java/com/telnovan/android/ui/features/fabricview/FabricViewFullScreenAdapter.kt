/*
 * Builds full-screen ViewPager pages from the same path list and cdnUrl as the collapsed pager,
 * but makes each picture zoomable once it has loaded. Each page's scale changes go to
 * detailItemFullScreenZoomListener with that page's index, so a caller can tell which page is
 * being zoomed.
 */
package com.telnovan.android.ui.features.fabricview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.telnovan.android.R
import com.telnovan.android.ui.common.extensions.view.loadWithCallbackFull

/**
 * The fabric's large pictures, zoomable; zooming reports the scale and the position.
 */
class FabricViewFullScreenAdapter(
    private val context: Context,
    private val screenList: ArrayList<String>
) : PagerAdapter() {

    var detailItemFullScreenZoomListener: ((Float, Int) -> Unit)? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_fabric_view_fullscreen, container, false)
        val image: ImageView = itemView.findViewById<ImageView>(R.id.ivFabricViewItemFullScreen)!!
        // The PhotoViewAttacher is only made inside the load callback, after the picture is in the
        // ImageView. update then recomputes the zoom matrix for the drawable now shown.
        image.loadWithCallbackFull(cdnUrl(screenList[position])) { _, _ ->
            PhotoViewAttacher(image).apply {
                update()
                // position is captured per page, so each attacher reports its own index with the
                // new scale factor. The focus coordinates are dropped.
                setOnScaleChangeListener { scaleFactor, _, _ ->
                    detailItemFullScreenZoomListener?.invoke(scaleFactor, position)
                }
            }
        }
        // PagerAdapter expects the page to be added here and returned as its key.
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun getCount(): Int = screenList.size
}
