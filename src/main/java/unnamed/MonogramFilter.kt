package unnamed

/**
 * Which item properties are monogram details, and which of their values say nothing worth
 * listing (no location chosen, no letters given).
 */
object MonogramFilter {
    val monogramProperties: Collection<String> = setOf(
        "MonogramExists",
        "MonogramLetters",
        "MonogramLocation",
        "MonogramFont",
        "MonogramColor"
    )

    val excludedMonogramValues: Collection<Pair<String, String>> = setOf(
        Pair("MonogramLocation", "None"),
        Pair("MonogramLetters", "")
    )
}
