package unnamed

/** Cart detail rows whose choice is one with a picture; they show an arrow. */
object CartDetailTitles {
    val withArrow: Collection<String> = setOf(
        "Fabric", "Collar", "Cuff", "Length", "Pocket", "Lapel", "Buttons", "Vents", "Cut", "Rise",
        "Thread", "Thread Color", "Button Color", "Lining Color", "Rear Buttons", "Neck Style",
        "Placket Buttons"
    )
}
