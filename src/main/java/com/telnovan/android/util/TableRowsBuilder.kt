/*
 * Builds an ordered, immutable list of table rows for a details view, alternating two layouts so
 * neighboring rows differ. Each public add inflates a row, fills its label and value views,
 * appends the row and returns the builder for chaining. build returns every row added so far. Text
 * rows and color-swatch rows share one alternation flag, so mixing them does not restart the
 * pattern.
 */
package com.telnovan.android.util

import android.content.Context
import android.view.View
import android.widget.TableRow
import android.widget.TextView

import com.google.common.collect.ImmutableList
import com.telnovan.android.R
import com.telnovan.android.measurement.util.SessionStore

class TableRowsBuilder(private val context: Context) {
    private val state: ImmutableList.Builder<TableRow> = ImmutableList.builder()
    /**
     * Picks the layout for the next row. It starts false, which selects the odd layout, so rows 1,
     * 3 and 5 use odd layouts and rows 2 and 4 use even ones, whatever their kind.
     */
    private var rowColorSwitch = false


    fun add(label: String, value: String): TableRowsBuilder {
        val tr = mk(label, value)
        add(tr)
        return this
    }

    fun add(label: String, value: String, font: String): TableRowsBuilder {
        val tr = mk(label, value, font)
        add(tr)
        return this
    }

    fun add(label: String, value: Int): TableRowsBuilder {
        val tr = mk(label, value)
        add(tr)
        return this
    }

    fun build(): List<TableRow> {
        return state.build()
    }

    /**
     * Callers create the row before calling this, so its layout follows the flag as it stood
     * before the toggle below.
     */
    private fun add(tr: TableRow) {
        state.add(tr)
        rowColorSwitch = rowColorSwitch == false
    }

    private fun mk(label: String, value: String): TableRow {
        val tableRow = newTextTableRow()
        tableRow.findViewById<TextView>(R.id.tv_label).text = label
        tableRow.findViewById<TextView>(R.id.tv_value).text = value
        return tableRow
    }

    private fun mk(label: String, value: String, fontName: String): TableRow {
        val tableRow = mk(label, value)
        val font = SessionStore.getFont(context, fontName)
        tableRow.findViewById<TextView>(R.id.tv_value).typeface = font
        return tableRow
    }

    private fun mk(label: String, value: Int): TableRow {
        val tableRow = newColorTableRow()
        tableRow.findViewById<TextView>(R.id.tv_label).text = label
        // Here value is a resource id applied as the value view's background rather than shown as
        // text.
        tableRow.findViewById<View>(R.id.tv_value).setBackgroundResource(value)
        return tableRow
    }

    private fun newColorTableRow(): TableRow {
        val resId = if (rowColorSwitch)
            R.layout.view_details_row_color_even
        else
            R.layout.view_details_row_color_odd
        return View.inflate(context, resId, null) as TableRow
    }

    private fun newTextTableRow(): TableRow {
        val resId = if (rowColorSwitch)
            R.layout.view_details_row_text_even
        else
            R.layout.view_details_row_text_odd
        return View.inflate(context, resId, null) as TableRow
    }
}
