/*
 * Lets the user pick a country dial code from a dialog anchored to the bottom of the screen. On
 * view creation it reads country_code.json from assets, parses it with Gson into countryCode and
 * hands that list to the adapter. It also hooks a search box that replaces adapter.data with the
 * items whose names match. A tapped row is passed to fragmentCallBacks, and then the dialog
 * closes. onViewCreated must run initRecyclerView and getCountryCode before filterList, because
 * the text watcher reads countryCode.
 */
package com.telnovan.android.ui.features.phoneverification

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnovan.android.R
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

class CountryCodeDialogFragment : DialogFragment() {

    private lateinit var rvCountryCode: RecyclerView
    private lateinit var searchCountry: EditText
    /**
     * If this is null, a tap still dismisses the dialog, but no one receives the chosen item.
     */
    var fragmentCallBacks: FragmentCallBacks? =
        null

    interface FragmentCallBacks {
        fun onCallBack(countryKitty: CountryCodeItem)
    }

    private val adapter: CountryCodeAdapter by lazy {
        return@lazy CountryCodeAdapter()
    }

    companion object {
        fun getInstance(): CountryCodeDialogFragment {
            return CountryCodeDialogFragment()
        }
    }

    /**
     * Keeps the full unfiltered list, so narrowing a query and then widening it again brings back
     * the removed items.
     */
    private lateinit var countryCode: CountryCode

    private fun findViews(view: View) {
        rvCountryCode = view.findViewById(R.id.rvCountryCode)
        searchCountry = view.findViewById(R.id.searchCountry)
    }

    private fun getCountryCode() {
        val jsonFileString = getJsonDataFromAsset(
            requireContext(),
            "country_code.json"
        )
        val gson = Gson()
        // The TypeToken captures CountryCode as the target type, so Gson builds a CountryCode list
        // of CountryCodeItem objects.
        val listPersonType = object :
            TypeToken<CountryCode>() {}.type
        countryCode = gson.fromJson(jsonFileString, listPersonType)
        adapter.data = countryCode
    }

    /**
     * Reads the whole asset as text, and use closes the reader afterwards. On an IOException it
     * prints the stack trace and returns null.
     */
    private fun getJsonDataFromAsset(
        context: Context,
        fileName: String
    ): String? {
        val jsonString: String
        try {
            jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (exception: IOException) {
            exception.printStackTrace()
            exception.message
            return null
        }
        return jsonString
    }

    private fun initRecyclerView() {
        adapter.context = requireContext()
        rvCountryCode.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_country_code, container, false)
    }

    override fun onStart() {
        super.onStart()
        // This first layout is overridden below by the layout with 80% of the screen height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val window = dialog!!.window

        // getSize fills point with the display size in pixels, and the height is then scaled by
        // 0.80, so a 2000-pixel-tall display gives a 1600-pixel dialog.
        val point = Point()
        isCancelable = true
        // Get the screen size
        window!!.windowManager.defaultDisplay.getSize(point)

        // Full width, 80% of the screen height
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, (point.y * 0.80).toInt()
        ) // Set gravity of window. Center is default
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initRecyclerView()
        getCountryCode()
        filterList()
        initListener()
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    private fun filterList() {
        searchCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // An empty query restores the full list. Otherwise every item whose name contains the
            // query, with both lowercased under Locale.ROOT, goes into a new list; for example
            // "ind" keeps India and Indonesia. Each keystroke rescans the full list rather than
            // the previous result.
            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                if (query.isNullOrEmpty()) {
                    adapter.data = countryCode
                } else {
                    val templiArray = ArrayList<CountryCodeItem>()
                    for (list in countryCode) {
                        val name = list.name
                        if (name.lowercase(Locale.ROOT)
                                .contains(
                                    query.toString().lowercase(Locale.ROOT)
                                )
                        ) {
                            templiArray.add(list)
                        }
                    }
                    adapter.data = templiArray
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

    }

    /**
     * Sends the tapped item to the host callback, then closes the dialog.
     */
    private fun initListener() {
        adapter.onItemClickListener = {
            fragmentCallBacks?.onCallBack(it)
            dialog?.dismiss()
        }
    }


}
