/*
 * Extension helpers that load images into ImageViews with Glide, varying the disk cache strategy,
 * placeholder and transformation, plus standalone helpers that turn URLs, drawable resources and
 * content URIs into Bitmaps. Loads through a CustomTarget or BitmapImageViewTarget set the bitmap
 * themselves in the ready callback, then do extra work: report the size, pick a zoom scale type,
 * recenter through the image matrix, or replace the image with a processed snapshot of the view.
 * The matrix and snapshot paths read measuredWidth and measuredHeight, so they depend on the view
 * having been laid out. All loads are queued and finish later, except getBitmapFromGlide, which
 * blocks.
 */
package com.telnovan.android.ui.common.extensions.view

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoViewAttacher
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.telnovan.android.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition

/**
 * Loads through the application context, so the request is not tied to a fragment or activity
 * lifecycle. CustomTarget with no size requests the original size, so the callback gets the full
 * decoded pixel width and height. DATA caches only the downloaded source on disk.
 */
fun ImageView.loadWithCallbackCollapse(
    url: String,
    onImageLoadCallBack: ((width: Int, height: Int) -> Unit)?
) {
    Glide.with(context.applicationContext)
        .asBitmap()
        .load(url)
        .placeholder(R.drawable.placeholder_fabric)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                this@loadWithCallbackCollapse.setImageBitmap(resource)
                onImageLoadCallBack?.invoke(resource.width, resource.height)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

/**
 * Same flow as loadWithCallbackCollapse, but with DiskCacheStrategy.NONE, so the image is fetched
 * again whenever it is not in the memory cache.
 */
fun ImageView.loadWithCallbackFull(
    url: String,
    onImageLoadCallBack: ((width: Int, height: Int) -> Unit)?
) {
    Glide.with(context.applicationContext)
        .asBitmap()
        .load(url)
        .placeholder(R.drawable.placeholder_fabric)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                this@loadWithCallbackFull.setImageBitmap(resource)
                onImageLoadCallBack?.invoke(resource.width, resource.height)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

fun ImageView.loadWithCallbackFullScreen(
    url: String,
    clDetailItemRootFullScreen: ConstraintLayout,
    onLoadCallBack: (() -> Unit)?
) {
    // ALL caches both the source and the fitCenter-transformed result. The callback runs only
    // after the bitmap is set, and it gets no dimensions.
    Glide.with(context)
        .asBitmap()
        .load(url)
        .placeholder(R.drawable.shape_rect_white)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .fitCenter()
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                this@loadWithCallbackFullScreen.setImageBitmap(resource)
                onLoadCallBack?.invoke()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

fun ImageView.loadDrawable(
    @DrawableRes res: Int
) {
    // Using the same resource as the placeholder means it appears at once, before Glide's load
    // completes.
    Glide.with(context)
        .load(res)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .placeholder(res)
        .into(this)
}

fun ImageView.loadDrawableWithCallbackAndBlur(
    url: String
) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : BitmapImageViewTarget(this@loadDrawableWithCallbackAndBlur) {
            // Runs on clear as well as on ready. The null check makes the matrix centering run
            // only when a real bitmap has been set.
            override fun setResource(resource: Bitmap?) {
                super.setResource(resource)
                resource?.let {
                    this@loadDrawableWithCallbackAndBlur.setImageViewMatrixCenter()
                }
            }
        })
}

/**
 * Keeps the middle 13/15 of the width and 6/8 of the height. For example, 1500x800 gives origin
 * (100,100) and size 1300x600. Integer division truncates, so odd sizes can leave up to a few
 * pixels uneven between the sides.
 */
fun getCroppedBitmap(originalBitmap: Bitmap): Bitmap {
    val width = originalBitmap.width / 15
    val height = originalBitmap.height / 8
    val newWidth = originalBitmap.width * 13 / 15
    val newHeight = originalBitmap.height * 6 / 8

    return Bitmap.createBitmap(originalBitmap, width, height, newWidth, newHeight)
}

fun ImageView.setImageViewMatrixCenter() {
    // Relies on a drawable already being set, which the setResource callers ensure through their
    // non-null check.
    val bounds = drawable.bounds
    val stretchX = 122 / 100f
    // Example: view 400 wide, drawable 300 wide stretched to 366 gives an offset of 17. A drawable
    // wider than the view gives a negative offset.
    val insideViewCenteredX = (this.measuredWidth - bounds.width() * stretchX) / 2f
    // The vertical offset uses the unscaled height, because only the X axis is stretched.
    val insideViewCenteredY = (this.measuredHeight - bounds.height()) / 2f
    val matrix = Matrix()
    // setTranslate followed by preScale makes the scale apply first and the translation after it,
    // which is why the X offset above is computed from the stretched width.
    matrix.setTranslate(insideViewCenteredX, insideViewCenteredY)
    // stretch the image horizontally by 22%
    matrix.preScale(stretchX, 100 / 100f)
    // Android uses imageMatrix only when the view's scale type is MATRIX.
    this.imageMatrix = matrix
    invalidate()
}

fun ImageView.loadUrlWithCallbackAndBlur(
    url: String
) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .placeholder(R.drawable.shape_rect_dark)
        .into(object : BitmapImageViewTarget(this@loadUrlWithCallbackAndBlur) {
            // super.setResource shows the loaded bitmap first. The rest then captures the view as
            // drawn and swaps in the processed result, and it runs only for a non-null bitmap, not
            // on clear.
            override fun setResource(resource: Bitmap?) {
                super.setResource(resource)
                resource?.let {
                    val imageView = this@loadUrlWithCallbackAndBlur
                    val context = imageView.context
                    val backgroundView = View(context)
                        .apply {
                            tag = "a"
                        }
                    // blur settings: radius, sampling, overlay color and output size
                    val backgroundParams = uf.b_2()
                        .apply {
                            c = 8
                            d = 20
                            e = Color.argb(150, 0, 0, 0)
                            a = imageView.measuredWidth
                            b = imageView.measuredHeight
                        }
                    val resources = context.resources
                    // Destroying the cache before reading drawingCache forces a fresh capture of
                    // the newly set bitmap, not a stale one. Destroying it again afterward
                    // releases the capture once it has been passed on.
                    imageView.isDrawingCacheEnabled = true
                    imageView.destroyDrawingCache()
                    imageView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_LOW
                    val bitmap = imageView.drawingCache
                    // The snapshot and settings go to uf.a_2.a, and the bitmap it returns becomes
                    // the view's drawable.
                    val bmp = uf.a_2.a(imageView.context, bitmap, backgroundParams)
                    imageView.destroyDrawingCache()
                    this@loadUrlWithCallbackAndBlur.setImageDrawable(
                        BitmapDrawable(
                            resources,
                            bmp
                        )
                    )
                }

            }
        })
}

fun ImageView.loadWithCallbackSetZoom(
    url: String,
    pAttacher: PhotoViewAttacher
) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .placeholder(R.drawable.shape_rect_white)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // Picks the zoom scale type by orientation. For example, 1080x1920 (portrait)
                // gives FIT_CENTER, while 1920x1080 or a square 1000x1000 gives CENTER_CROP.
                this@loadWithCallbackSetZoom.setImageBitmap(resource)
                val scaleType = if (resource.width < resource.height) ImageView.ScaleType.FIT_CENTER
                else ImageView.ScaleType.CENTER_CROP
                pAttacher.scaleType = scaleType
            }

        })
}

fun ImageView.loadWithCallbackSetZoomCircle(
    url: String
) {
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(R.drawable.shape_rect_white)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

suspend fun ImageView.loadWithCallbackAndCrop(
    url: String,
    scope: LifecycleCoroutineScope?,
) {
    // Enqueues the load and returns without suspending. The bitmap is set later, when Glide
    // delivers it.
    Glide.with(context)
        .asBitmap()
        .load(url)
        .placeholder(R.drawable.shape_rect_white)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                this@loadWithCallbackAndCrop.setImageBitmap(resource)
            }

        })
}

fun ImageView.justLoadImage(
    path: String?,
) {
    // dontAnimate shows the result with no crossfade from the placeholder. A null path makes Glide
    // end the request with its fallback, error or placeholder drawable.
    Glide.with(context)
        .load(path)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .dontAnimate()
        .placeholder(R.drawable.placeholder_fabric)
        .into(this)
}

fun ImageView.justLoadImageCorners(
    path: String?,
) {
    // CenterCrop runs before the corner rounding, so the 65-pixel radius is cut into the already
    // cropped bitmap, not the source.
    Glide.with(context)
    .load(path)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(CenterCrop(), GranularRoundedCorners(65.0f, 65.0f, 65.0f, 65.0f))
        .into(this)
}

fun ImageView.justLoadImageWithoutPlaceHolder(
    path: String?,
) {
    Glide.with(context)
        .load(path)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(this)
}

fun ImageView.justLoadImageWhitePlaceholder(
    path: String?,
) {
    Glide.with(context)
        .load(path)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .placeholder(R.drawable.shape_rect_white)
        .into(this)
}

fun ImageView.justLoadImageWhitBlackPlaceholder(
    path: String?,
) {
    Glide.with(context)
        .load(path)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .dontAnimate()
        .placeholder(R.drawable.shape_rect_dark)
        .into(this)
}

fun ImageView.justLoadImageAsBitmap(
    path: String?,
) {
    // Decodes as a Bitmap, so animated sources such as GIFs show only one frame.
    Glide
        .with(context)
        .asBitmap()
        .load(path)
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.drawable.shape_rect_white)
        .into(this)
}

fun ImageView.justLoadImageWithOutScaleType(
    path: String?,
) {
    // dontTransform also drops the transformation Glide would otherwise add from the ImageView's
    // scale type, so the image is decoded untransformed.
    Glide
        .with(context)
        .load(path)
        .dontTransform()
        .into(this)
}

fun getBitmapFromGlide(context: Context, url: String): Bitmap {
    // submit().get() blocks the calling thread until the load ends. Glide rejects this on the main
    // thread, and load failures are thrown from get().
    return Glide.with(context)
        .asBitmap()
        .load(url)
        .submit()
        .get()
}

fun getBitmapFromVectorDrawable(context: Context?, drawableId: Int): Bitmap {
    // Both !! throw NullPointerException, one for a null context and one for an unresolvable
    // drawable id.
    val drawable = ContextCompat.getDrawable(context!!, drawableId)!!

    // Sized from the intrinsic size. Drawables with no intrinsic size report -1, and createBitmap
    // throws for that.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // Bounds must cover the whole canvas, or draw paints nothing or only part of the drawable.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return bitmap
}

@Suppress("DEPRECATION")
fun getBitmapByImageUri(context: Context, imageUri: Uri): Bitmap {
    // Decodes the full-resolution image from the content resolver, and throws if the URI cannot be
    // opened or read.
    return MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
}

fun ImageView.loadImageDisableCache(
    path: String?,
) {
    // Skips only the disk cache. A copy already in Glide's memory cache can still be returned.
    Glide.with(context)
        .load(path)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

fun ImageView.loadCircleImage(
    path: String?,
    @DrawableRes placeHolderResId: Int
) {
    Glide.with(context)
        .load(path)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(placeHolderResId)
        .into(this)
}

fun ImageView.cropCircleAppLogo(drawableId: Drawable) {
    // The model is the Drawable itself, so nothing is fetched. Disk caching is turned off, and the
    // circle crop comes from a second apply merged into the options.
    Glide
        .with(context)
        .load(drawableId)
        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}

fun ImageView.loadCircleImage(
    path: String?,
    placeholderDrawable: Drawable
) {
    Glide.with(context)
        .load(path)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(placeholderDrawable)
        .into(this)
}

/**
 * A call with only a path resolves to the single-parameter justLoadImage, since Kotlin prefers the
 * overload that needs no defaults. This one runs only when a placeholder is passed.
 */
fun ImageView.justLoadImage(
    path: String?,
    placeHolder: Drawable? = null
) {
    Glide.with(context)
        .load(path)
        .placeholder(placeHolder)
        .into(this)
}

fun ImageView.setVectorImageColor(@ColorRes color: Int) {
    // MULTIPLY tints by the color: white pixels take the color, black stays black, and transparent
    // areas stay transparent.
    this.setColorFilter(
        ContextCompat.getColor(this.context, color),
        PorterDuff.Mode.MULTIPLY
    )
}
