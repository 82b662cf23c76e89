package unnamed

/** Checkout cart detail rows whose choice is one with a picture; they show an arrow. */
object CartDetailKeys {
    val getKeyWithImages: Collection<String> = CartDetailTitles.withArrow
}
