/*
 * Shows the app's modal dialogs for measurement problems and a short "Saved!!" confirmation. The
 * custom dialogs all follow one recipe: a full-width style, centred vertically, a view-binding
 * layout and a transparent window background. Buttons that retry call
 * `ReMeasureDialogCallback.reMeasure()`; plain buttons only dismiss. The not-measured alert also
 * reports an analytics event before anything is shown.
 */
package com.telnovan.android.util.uiutil

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.fragment.app.FragmentManager

import com.kaopiz.kprogresshud.KProgressHUD
import com.telnovan.android.R
import com.telnovan.android.databinding.DialogMeasureErrorBinding
import com.telnovan.android.databinding.DialogNotMeasuredPartsBinding
import com.telnovan.android.databinding.DialogReMeasureBinding
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.custom.ReMeasureDialogCallback

object Dialogs {

    fun showNotMeasureDialog(
        context: Context,
        isUpperBody: Boolean,
        fragmentManager: FragmentManager
    ) {
        // Only the body-part tag differs between the two tracking calls; the event is logged even
        // if the dialog later fails to show.
        if (isUpperBody) {
            MTAnalytics.trackEditSizes(
                "Measurements Unavailable alert shown",
                "upperBody",
                fragmentManager
            )
        } else {
            MTAnalytics.trackEditSizes(
                "Measurements Unavailable alert shown",
                "lowerBody",
                fragmentManager
            )
        }
        val dialog = Dialog(context, R.style.FullWidthDialog3)
        // The window is touched before and after `setContentView`. The transparent background lets
        // the layout's own shape show instead of the default dialog frame.
        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        val binding = DialogNotMeasuredPartsBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (isUpperBody) {
            binding.tv2.text = context.getString(R.string.only_upper_body_measurements)
        } else {
            binding.tv2.text = context.getString(R.string.only_lower_body_measurements)
        }
        binding.tvOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showReMeasureDialog(context: Context, callback: ReMeasureDialogCallback) {
        val dialog = Dialog(context, R.style.FullWidthDialog3)
        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        val binding = DialogReMeasureBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvRemeasure.setOnClickListener {
            // The callback runs before dismissal, so whatever it starts begins while the dialog is
            // still on screen.
            callback.reMeasure()
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showVideoIssueDialog(context: Context, callback: ReMeasureDialogCallback){
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        // There is only a positive button. A back-press cancel uses the builder's default
        // cancelable behaviour and does not call `reMeasure`.
        builder.setTitle(context.getString(R.string.error)).setMessage(context.getString(R.string.video_issue))
                .setPositiveButton(R.string.ok) { dialog, which ->
                    dialog.cancel()
                    callback.reMeasure()
                }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    fun shoMeasureErrorDialog(context: Context, callback: ReMeasureDialogCallback){
        val dialog = Dialog(context, R.style.FullWidthDialog3)
        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        val binding = DialogMeasureErrorBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvOkay.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvTryAgain.setOnClickListener {
            callback.reMeasure()
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showLoadingTickEndDialog(context: Context) {
        // `Looper.myLooper()` is null on a thread without a looper, so `!!` throws there. This
        // must be called from a looper thread such as the main thread.
        val looper: Looper? = Looper.myLooper()
        val handler = Handler(looper!!)
        val hud = KProgressHUD(context)
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        hud.setCancellable(false)
        hud.setAnimationSpeed(2)
        hud.setDimAmount(0f)
        val imageView = ImageView(context)
        imageView.setBackgroundResource(R.drawable.ic_loading_success)
        // A tick image placed as the custom view, with a label, forms the confirmation that is
        // actually shown.
        val progress = KProgressHUD(context)
        progress.setCustomView(imageView)
        progress.setLabel("Saved!!")
        var dots: KProgressHUD? = progress
        if (!KProgressHUD(context).isShowing && !progress.isShowing) {
            progress.show()
        }
        // Hide the success indicator shortly after it appears
        handler.postDelayed({
            // It dismisses only if still showing and then drops the reference. Any later run of
            // this block finds null and does nothing.
            if (dots?.isShowing == true) {
                dots?.dismiss()
                dots = null
            }
        }, 400)
    }
}
