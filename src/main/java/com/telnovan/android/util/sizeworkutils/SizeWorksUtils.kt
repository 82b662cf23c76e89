/*
 * Formats a measurement for display in the current user's units and builds label arrays for
 * pickers, marking the recommended entry with a bullet. The display method reads `User.current()`
 * on each call. The two array builders depend only on their arguments.
 */
package com.telnovan.android.util.sizeworkutils

import android.annotation.SuppressLint
import android.widget.TextView

import com.telnovan.android.data.model.parse.User

object SizeWorksUtils {
    @SuppressLint("SetTextI18n")
    fun setValueToCustomSizes(value: Double, textView: TextView) {
        // In SI mode the value is taken as inches, converted with 2.54 and rounded to the nearest
        // 0.5: 10 gives 25.4, then `rint(50.8)` = 51, then 25.5. Otherwise it rounds to the
        // nearest 0.25: 10.3 gives `rint(41.2)` = 41, then 10.25.
        if (User.current().measurementUnits == User.MeasurementUnits.SI) {
            textView.text =
                (Math.rint((value * 2.54) * 2) / 2).toString() + "" + User.current().measurementUnits.disValue
        } else {
            textView.text =
                (Math.rint(value * 4.0) / 4).toString() + "" + User.current().measurementUnits.disValue
        }
    }

    /**
     * Reads the two digits after the first '.' and maps them to a quarter fraction. For example,
     * "10.40" gives 40, which gives "5"; anything outside the listed ranges gives "0". Fewer than
     * two characters after the dot makes substring throw.
     */
    private fun getFitValueForCustomSizes(valueSelected: String) = when (Integer.parseInt(
        valueSelected.substring(
            valueSelected.indexOf(".") + 1,
            valueSelected.indexOf(".") + 3
        )
    )) {
        in 16..34 -> "25"
        in 36..64 -> "5"
        in 66..89 -> "75"
        else -> "0"
    }

    fun getFitArray(
        valueRecommended: String,
        valueRecommend: Array<String>,
        valueToShow: Array<String>
    ): Array<String> {
        val listItems = ArrayList<String>()
        // `valueToShow` must be at least as long as `valueRecommend`. Every index whose value
        // equals the recommendation gets the bullet, including duplicates.
        for (i in valueRecommend.indices) {
            if (valueRecommend[i] == valueRecommended) {
                listItems.add("" + valueToShow[i] + "\t•\t")
            } else {
                listItems.add(valueToShow[i] + "\t   \t")
            }
        }
        return listItems.toTypedArray<String>()
    }


    fun getSizeArray(valueRecommended: Int): Array<String> {
        val listItems = ArrayList<String>()
        // Always 100 labels for 1 through 100; a recommendation outside that range leaves every
        // row unmarked.
        for (i in 1..100) {
            if (valueRecommended == i) {
                listItems.add("\t" + "" + " •\t" + "" + i)
            } else {
                listItems.add("\t" + "" + "   \t" + "" + i)
            }
        }
        return listItems.toTypedArray<String>()
    }

}
