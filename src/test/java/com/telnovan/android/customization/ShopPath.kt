package com.telnovan.android.customization

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

    fun next(a: Activity): TextView = a.findViewById(R.id.tvBtnNext)

    /** Presses Next up to the page holding [id] (or to the end with 0), then returns. */
    fun nextTo(a: Activity, id: Int = 0) {
        while (!a.isFinishing && (id == 0 || a.findViewById<android.view.View>(id)?.isShown != true)) tap(a, R.id.tvBtnNext)
    }
}
