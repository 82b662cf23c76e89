/*
 * Shows the current user's account balance and a referral QR code, and lets the user share the
 * referral link or close the screen. onViewCreated binds the views, wires the close and share
 * clicks, fills in the balance and then renders the QR. The same referral URL, built from the
 * configured base web URL and the user's referral code, feeds both the QR content and the shared
 * text.
 */
package com.telnovan.android.ui.features.earndiscount

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.fragment.longToast
import com.telnovan.android.util.qr.BackgroundUtil
import com.telnovan.android.util.qr.ColorsUtil
import com.telnovan.android.util.qr.QRGenerator
import com.telnovan.android.util.qr.QROption
import com.telnovan.android.util.qr.QRResult

import qrcode.ErrorCorrection

class EarnDiscountFragment : BaseFragment(R.layout.fragment_earn_discount) {
    private lateinit var ivBtnClose: ImageView
    private lateinit var tvBtnShare: TextView
    private lateinit var tvBalance: TextView
    private lateinit var imageView8: ImageView

    /**
     * Builds a 400-pixel QR at medium error correction and shows its bitmap. With no bitmap, a
     * toast appears unless the output type is GIF, in which case the image is left unchanged.
     * Exceptions are printed and toasted with their text.
     */
    private fun createQR() {
        val option = QROption()
        option.content = shareUrl()
        option.size = 400
        option.borderWidth = 8
        option.ecl = ErrorCorrection.M
        option.patternScale = 0.35f
        option.roundedPatterns = true
        option.clearBorder = true
        option.color = createQRColor()
        option.background = createQRBackground()
        try {
            val result: QRResult = QRGenerator.generate(option)
            when {
                result.bitmap != null -> {
                    imageView8.setImageBitmap(result.bitmap)
                }
                result.type != QRResult.OutputType.GIF -> {
                    longToast("Oops, something gone wrong.")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            longToast("Oops, something gone wrong.$e")
        }
    }

    private fun createQRBackground(): BackgroundUtil {
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.qr_watermark_asset)
        val bgn = BackgroundUtil()
        bgn.bitmap = bitmap
        // The clip matches the 400-pixel QR size set in createQR.
        bgn.clippingRect = Rect(0, 0, 400, 400)
        bgn.alpha = 1.0f
        return bgn
    }

    private fun createQRColor(): ColorsUtil {
        val colorsUtil = ColorsUtil()
        colorsUtil.light = resources.getColor(R.color.white, null)
        colorsUtil.dark = resources.getColor(R.color.black, null)
        colorsUtil.background = resources.getColor(R.color.dark_blue, null)
        colorsUtil.auto = false
        return colorsUtil
    }

    private fun findViews(view: View) {
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        tvBtnShare = view.findViewById(R.id.tvBtnShare)
        tvBalance = view.findViewById(R.id.tvBalance)
        imageView8 = view.findViewById(R.id.imageView8)
    }

    private fun initListener() {
        closeListener()
        shareListener()
    }

    private fun shareUrl() =
        String.format((SHARE_URL + "%s"), User.current().referralCode)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, because the later steps touch lateinit views and would throw
        // if those were still unassigned.
        findViews(view)
        initListener()
        balanceData()
        createQR()
    }

    private fun balanceData() {
        tvBalance.text = getString(R.string.balance_dollars, User.current().accountBalanceDollars)
    }

    private fun closeListener() {
        ivBtnClose.setOnClickListener {
            // Pops the top entry of the activity's fragment back stack.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun shareListener() {
        tvBtnShare.setOnClickListener {
            val msg = (getString(R.string.msg_open_apps_from_share)
                    + shareUrl())
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, msg)
            shareIntent.type = TEXT_RECEIVE_APP_TYPE

            // With a null title, the chooser shows its default heading.
            startActivity(Intent.createChooser(shareIntent, null))
        }
    }

    companion object {
        const val TEXT_RECEIVE_APP_TYPE = "text/plain"
        /**
         * This is evaluated once, when the companion is first initialised, so the base web URL is
         * read only at that point.
         */
        val SHARE_URL = "${TelnoVanConfig.getBaseWebUrl()}signup/?code="

        val TAG: String = this::class.toString()

        /**
         * Each read builds a new fragment instance.
         */
        val instance: EarnDiscountFragment
            get() = EarnDiscountFragment()
    }
}
