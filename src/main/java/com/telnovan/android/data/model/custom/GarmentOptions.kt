/*
 * Ties each garment the app can sell to a single type-name string through nineteen singleton
 * objects that implement one interface. Each object copies typeName from the ui.common object with
 * the same stem, so code holding a GarmentOptions and code holding the ui.common object compare
 * against the same string.
 */
package com.telnovan.android.data.model.custom

import com.telnovan.android.ui.common.*

/** A product line the app can sell; its type name is the catalogue's product line "Name". */
interface GarmentOptions {
    // Each implementation reads it from a ui.common object rather than spelling it out, so there
    // is only one place to change it.
    val typeName: String
}

/**
 * typeName is read from Shirt when ShirtOptions is first initialised and is fixed afterwards;
 * renaming the type in ui.common changes it here too.
 */
object ShirtOptions : GarmentOptions { override val typeName = Shirt.typeName }
object ShortSleeveShirtOptions : GarmentOptions { override val typeName = ShortSleeveShirt.typeName }
object SuitOptions : GarmentOptions { override val typeName = Suit.typeName }
object BlazerOptions : GarmentOptions { override val typeName = Blazer.typeName }
object PantsOptions : GarmentOptions { override val typeName = Pants.typeName }
object VestsOptions : GarmentOptions { override val typeName = Vests.typeName }
object JeansOptions : GarmentOptions { override val typeName = Jeans.typeName }
object ChinosOptions : GarmentOptions { override val typeName = Chinos.typeName }
object ShortsOptions : GarmentOptions { override val typeName = Shorts.typeName }
object TeeOptions : GarmentOptions { override val typeName = Tee.typeName }
object LongTeeOptions : GarmentOptions { override val typeName = LongTee.typeName }
object ShortSleevePoloOptions : GarmentOptions { override val typeName = ShortSleevePolo.typeName }
object LongSleevePoloOptions : GarmentOptions { override val typeName = LongSleevePolo.typeName }
object WFHPantsFivePocketOptions : GarmentOptions { override val typeName = WFHPantsFivePocket.typeName }
object WFHPantsChinoOptions : GarmentOptions { override val typeName = WFHPantsChino.typeName }
object WFHShortsChinoOptions : GarmentOptions { override val typeName = WFHShortsChino.typeName }
object WomanJeansOptions : GarmentOptions { override val typeName = WomanJeans.typeName }
object MaskOptions : GarmentOptions { override val typeName = Mask.typeName }
object WomanMaskOptions : GarmentOptions { override val typeName = WomanMask.typeName }
