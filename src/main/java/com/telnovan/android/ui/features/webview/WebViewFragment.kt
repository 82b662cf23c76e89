/*
 * Shows one of several web pages in a WebView, picked by a key passed in the fragment arguments.
 * getInstance stores the key, and onViewCreated then finds the views, maps the key to a header
 * text and URL, sets the close listener, and configures and loads the WebView. The order matters:
 * the views must be found before the header text is set, and url and isPP must be set before
 * initWebView reads them. backAction hooks the host activity's back listener so back presses step
 * through the page history first.
 */
package com.telnovan.android.ui.features.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.util.MTAnalytics

class WebViewFragment : BaseFragment(R.layout.fragment_web_view) {

    companion object {

        /**
         * Keys accepted by getInstance; HEADER is the argument name under which the chosen key is
         * stored.
         */
        const val ORDER_HISTORY = "WEBVIEW_ORDER_HISTORY"
        const val FAQ = "WEBVIEW_FAQ"
        const val PP_FOR_SMS = "WEBVIEW_PP_FOR_SMS"
        const val INFO = "WEBVIEW_INFO"
        const val GIFT = "WEBVIEW_GIFT"
        const val PP = "WEBVIEW_PP"
        const val HEADER = "WEBVIEW_HEADER"


        val TAG = this::class.toString();
        /**
         * Each URL is built once, when the companion object is first used, by appending a path to
         * the configured base web URL.
         */
        private val faqUrl = TelnoVanConfig.getBaseWebUrl() + "faq"
        val FAQ_URL get() = faqUrl
        private val privacyAndTermsUrl = TelnoVanConfig.getBaseWebUrl() + "legal/privacypolicyandterms"
        val PRIVACY_AND_TERMS_URL get() = privacyAndTermsUrl
        /**
         * The fragment part makes the browser scroll to the SMS section of the same page.
         */
        private val privacyAndTermsForSmsUrl = TelnoVanConfig.getBaseWebUrl() + "legal/privacypolicyandterms#SMS-Privacy-Policy"
        val PRIVACY_AND_TERMS_FOR_SMS_URL get() = privacyAndTermsForSmsUrl
        private val giveGiftUrl = TelnoVanConfig.getBaseWebUrl() + "gift"
        val GIVE_GIFT_URL get() = giveGiftUrl
        private val infoUrl = "${TelnoVanConfig.getBaseWebUrl()}measurement-report-additional-information"
        val INFO_URL get() = infoUrl

        /**
         * Uses the same literal as HEADER, so getHeaderAndUrl finds the key.
         */
        fun getInstance(header: String): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("WEBVIEW_HEADER", header)
            fragment.arguments = bundle
            return fragment

        }
    }

    /**
     * Keeps its initial value if the argument key matches no branch in getHeaderAndUrl.
     */
    private var url: String = ""
    /**
     * True only for the two privacy policy keys, which makes initWebView turn off the wide
     * viewport.
     */
    private var isPP: Boolean = false
    private lateinit var ivBtnClose: ImageView
    private lateinit var wvPrivacyTerms: WebView
    private lateinit var tvHeader: TextView
    private lateinit var uri: Uri

    /**
     * Pops the fragment straight away, even if the WebView has page history to go back through.
     */
    private fun onCloseClick(v: View) {
        requireActivity().supportFragmentManager.popBackStack()
    }


    /**
     * Uses the username when logged in, otherwise the analytics segment id, and leaves url
     * unchanged if that value is blank. For example, ".../orders" with segment "abc" becomes
     * ".../orders?segmentId=abc", and any existing query parameters are kept.
     */
    private fun addSegmentID() {
        val segmentId = if (User.current().isLoggedIn) {
            User.current().username
        } else {
            MTAnalytics.currentSegmentId
        }
        if (segmentId.isNotBlank()) {
            uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("segmentId", segmentId)
                .build()
            url = uri.toString()
        }
    }

    private fun findViews(view: View) {
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        wvPrivacyTerms = view.findViewById(R.id.wvPrivacyTerms)
        tvHeader = view.findViewById(R.id.tvLoginHeader)
    }

    /**
     * Only ORDER_HISTORY adds a segment id. An unknown key leaves the header and url unchanged but
     * still logs the screen.
     */
    private fun getHeaderAndUrl() {
        arguments?.let {
            when (it.getString(HEADER)) {
                ORDER_HISTORY -> {
                    tvHeader.text = getString(R.string.order_history_2)
                    url = User.current().orderHistoryUrl
                    addSegmentID()
                }
                PP_FOR_SMS -> {
                    isPP = true
                    tvHeader.text = getString(R.string.privacy_policy_terms2)
                    url = privacyAndTermsForSmsUrl
                }
                INFO -> {
                    tvHeader.text = getString(R.string.information)
                    url = infoUrl
                }
                GIFT -> {
                    tvHeader.text = getString(R.string.gift)
                    url = giveGiftUrl
                }
                PP -> {
                    isPP = true
                    tvHeader.text = getString(R.string.privacy_policy_terms2)
                    url = privacyAndTermsUrl
                }
                FAQ -> {
                    tvHeader.text = getString(R.string.faq)
                    url = faqUrl
                }
            }

            val screenParams = HashMap<String, String>()
            screenParams["webUrl"] = url
            // Removing the query keeps segmentId out of this value, so ".../orders?segmentId=abc"
            // is logged as ".../orders". Any fragment part is kept.
            screenParams["webUrlNoQuery"] = Uri.parse(url).buildUpon().clearQuery().build().toString()

            MTAnalytics.trackScreen("In-App Webview", screenParams, parentFragmentManager)
        }
    }

    /**
     * Runs on every resume, but only for PP and not for PP_FOR_SMS. The "In-App Webview" event is
     * logged only when the view is created.
     */
    override fun onResume() {
        super.onResume()
        val argument = arguments
        if (argument != null && argument.getString("WEBVIEW_HEADER") == "WEBVIEW_PP") {
            MTAnalytics.trackScreen("Privacy Policy Webview", null, parentFragmentManager)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        wvPrivacyTerms.settings.javaScriptEnabled = true
        wvPrivacyTerms.settings.loadsImagesAutomatically = true
        wvPrivacyTerms.isVerticalScrollBarEnabled = true
        wvPrivacyTerms.isScrollContainer = true
        wvPrivacyTerms.webViewClient = MyWebViewClient()
        wvPrivacyTerms.isNestedScrollingEnabled = true
        wvPrivacyTerms.settings.domStorageEnabled = true
        wvPrivacyTerms.settings.defaultTextEncodingName = "UTF-8"
        wvPrivacyTerms.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        // With the wide viewport and overview mode off, privacy pages are laid out at the device
        // width without zooming out. Other pages use the page's own viewport.
        if (isPP) {
            wvPrivacyTerms.settings.useWideViewPort = false
            wvPrivacyTerms.settings.loadWithOverviewMode = false
        } else {
            wvPrivacyTerms.settings.useWideViewPort = true
            wvPrivacyTerms.settings.loadWithOverviewMode = true
        }
        wvPrivacyTerms.isHorizontalScrollBarEnabled = false
        wvPrivacyTerms.loadUrl(url)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        getHeaderAndUrl()
        initListener()
        initWebView()
    }


    private fun initListener() {
        closeListener()
    }

    private fun closeListener() {
        ivBtnClose.setOnClickListener(::onCloseClick)
    }


    /**
     * Call this only while hosted by ShopListChildActivity, or the cast throws. Back presses then
     * go back through the WebView history and pop the fragment once none is left.
     */
    fun backAction() {
        (activity as ShopListChildActivity).onBackListener = {
            if (wvPrivacyTerms.canGoBack()) {
                wvPrivacyTerms.goBack()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }


    /**
     * Returning true after loadUrl keeps every link inside this WebView instead of handing it to
     * another app.
     */
    class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }
}
