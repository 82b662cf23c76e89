// Stand-in for Iterate's com.iteratehq.iterate.Iterate (survey SDK, not served). There is no
// survey service here: it keeps the key and the identified user's properties, and no event ever
// brings up a survey.
package com.iteratehq.iterate

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.iteratehq.iterate.model.StringToAnyMap

object Iterate {
    private var apiKey: String? = null
    private var userProperties: StringToAnyMap? = null

    fun init(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    fun identify(userProperties: StringToAnyMap?) {
        this.userProperties = userProperties
    }

    fun sendEvent(eventName: String, fragmentManager: FragmentManager, responseProperties: StringToAnyMap?) {
    }

    fun reset() {
        userProperties = null
    }
}
