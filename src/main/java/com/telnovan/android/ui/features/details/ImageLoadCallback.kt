/*
 * Adapts the attacher's tap listener to the adapter: each tap is forwarded to handleImageTap
 * together with the adapter, scope, position and listener captured at construction.
 */
package com.telnovan.android.ui.features.details

import android.widget.ImageView

import imagetap.ImageViewAttacher

import kotlin.jvm.internal.i0_2

class ImageLoadCallback(
    @JvmField val adapter: DetailCollapsedAdapter,
    @JvmField val scope: i0_2,
    @JvmField val position: Int,
    @JvmField val listener: ImageViewAttacher
) : ImageViewAttacher.OnImageTapListener {

    override fun loadImage(view: ImageView?, x: Float, y: Float) {
        `DetailCollapsedAdapter$loadImage$1`.handleImageTap(adapter, scope, position, listener, view, x, y)
    }
}
