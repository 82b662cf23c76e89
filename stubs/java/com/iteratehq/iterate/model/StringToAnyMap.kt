// Stand-in for Iterate's com.iteratehq.iterate.model.StringToAnyMap (survey SDK, not served).
package com.iteratehq.iterate.model

class StringToAnyMap(vararg pairs: Pair<String, Any?>) : HashMap<String, Any?>(pairs.toMap())
