package com.telnovan.android.customization

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.parse.ParseQuery
import com.telnovan.android.data.model.parse.User

/** The user's way from the app's start to a garment's customization, and the clicks on the way. */
object ShopPath {
    @Suppress("UNCHECKED_CAST")
    fun tapRow(a: Activity, id: Int, pos: Int) {
        AppDriver.runUntil { (a.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0) > pos }
        val rv = a.findViewById<RecyclerView>(id)
        val ad = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = ad.createViewHolder(rv, ad.getItemViewType(pos))
        ad.bindViewHolder(holder, pos)
        holder.itemView.performClick()
        AppDriver.run(1500)
    }

    /** The cart's row at [pos], laid out; null while it has none. */
    fun rowView(a: Activity, pos: Int): android.view.View? {
        val rv = a.findViewById<RecyclerView>(R.id.rvCartItem)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(pos)?.itemView
    }

    /** Clicks the cart's row at [pos] (its view [id], or the row itself with 0). */
    fun row(a: Activity, pos: Int, id: Int) {
        val item = rowView(a, pos)!!
        (if (id == 0) item else item.findViewById<android.view.View>(id)).performClick()
        AppDriver.run(1000)
    }

    fun tap(a: Activity, id: Int) { a.findViewById<android.view.View>(id).performClick(); AppDriver.run(1500) }

    /** A new user's first start: launcher → onboarding (which saves the user) → "Men" → skip → shop. */
    fun shop(): Activity {
        val onboarding = AppDriver.follow(AppDriver.start(AppDriver.launcherIntent()).also { AppDriver.run(3000) })
        AppDriver.run(2500)
        tap(onboarding, R.id.tvBtnMen)
        AppDriver.runUntil { AppDriver.fragments(onboarding).contains("DecidedOnBoardingFragment") }
        tap(onboarding, R.id.tvOnBoardSkip)
        return AppDriver.follow(onboarding)
    }

    /** Shop ([from], or a new user's first start) → product line [line] → first fabric → product page → "Customize". */
    fun customize(line: Int, from: Activity? = null): Activity {
        val list = from ?: shop()
        tapRow(list, R.id.rvProductLines, line)
        tapRow(list, R.id.rvFabric, 0)
        val details = AppDriver.follow(list)
        tap(details, R.id.tvBtnCustomize)
        return details
    }

    /** The signed-in user's cart as the stand-in holds it, once the app's save of [expectedSize] items has landed. */
    fun serverCart(expectedSize: Int): List<Map<*, *>> {
        fun read() = ParseQuery.getQuery(User::class.java).get(User.current().objectId).getList<Map<*, *>>("cartItems")!!
        AppDriver.runUntil { User.current().objectId != null && read().size == expectedSize }
        return read()
    }

    /** Taps the option right of the chosen one on the customization page showing, which brings it to the middle. */
    fun pickNextOption(a: Activity) {
        val rv = page(a).findViewById<RecyclerView>(R.id.rvCustomization)
        rv.findViewHolderForAdapterPosition((rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())!!.itemView.performClick()
        AppDriver.run(1500)
    }

    /** The customization page showing (the pager's own scroll runs only when it is drawn). */
    private fun page(a: Activity): android.view.View {
        val pager = a.findViewById<ViewPager>(R.id.vpCustomization)
        return (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.currentItem * (pager.width + pager.pageMargin) }
    }

    fun next(a: Activity): TextView = a.findViewById(R.id.tvBtnNext)

    /** Presses Next up to the page holding [id] (or to the end with 0); returns the step titles passed. */
    fun nextTo(a: Activity, id: Int = 0): List<String> {
        val titles = mutableListOf<String>()
        while (!a.isFinishing && (id == 0 || page(a).findViewById<android.view.View>(id)?.isShown != true)) {
            titles += a.findViewById<TextView>(R.id.tvStyleType).text.toString()
            tap(a, R.id.tvBtnNext)
        }
        return titles
    }
}
