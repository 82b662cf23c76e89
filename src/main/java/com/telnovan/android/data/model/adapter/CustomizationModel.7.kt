package com.telnovan.android.data.model.adapter

import com.google.gson.Gson
import com.telnovan.android.data.model.cdn.ConfigOption
import com.telnovan.android.data.model.response.CutItem
import com.telnovan.android.data.model.response.FabricItem
import com.telnovan.android.ui.common.Blazer
import com.telnovan.android.ui.common.Chinos
import com.telnovan.android.ui.common.Jeans
import com.telnovan.android.ui.common.LongSleevePolo
import com.telnovan.android.ui.common.LongTee
import com.telnovan.android.ui.common.Shirt
import com.telnovan.android.ui.common.ShortSleevePolo
import com.telnovan.android.ui.common.ShortSleeveShirt
import com.telnovan.android.ui.common.Shorts
import com.telnovan.android.ui.common.Suit
import com.telnovan.android.ui.common.Tee
import com.telnovan.android.ui.common.WFHPantsChino
import com.telnovan.android.ui.common.WFHPantsFivePocket
import com.telnovan.android.ui.common.WFHShortsChino
import com.telnovan.android.ui.common.WomanJeans

abstract class CustomizationModel {

    companion object {
        /**
         * These maps live in the companion, so every call and every cart item reuses the same
         * instances; each one holds one option group's fields for the item currently being
         * processed.
         */
        private val mapFabric = linkedMapOf<String,Any>()
        private val mapCuff = linkedMapOf<String,Any>()
        private val mapLength = linkedMapOf<String,Any>()
        private val mapCollar = linkedMapOf<String,Any>()
        private val mapCut = linkedMapOf<String,Any>()
        private val mapThread = linkedMapOf<String,Any>()
        private val mapVents = linkedMapOf<String,Any>()
        private val mapButtons = linkedMapOf<String,Any>()
        private val mapLapel = linkedMapOf<String,Any>()
        private val mapThreadColor = linkedMapOf<String,Any>()
        private val mapButtonColor = linkedMapOf<String,Any>()
        private val mapLiningColor = linkedMapOf<String,Any>()
        private val mapButtButtons = linkedMapOf<String,Any>()
        private val mapNeck = linkedMapOf<String,Any>()
        private val mapPocket = linkedMapOf<String,Any>()
        private val mapPlacketButtons = linkedMapOf<String,Any>()
        private val mapRise = linkedMapOf<String,Any>()

        /**
         * One Gson instance serves every conversion in this class.
         */
        val gson = Gson()

        /**
         * Fills the cart item's state with the JSON config options of its product type,
         * then adds fabric, type, additional and monogram selections.
         */
        fun setCartItemStateCreate(cartItem : CartItem){

            // The cast throws if the "Fabric" entry is missing or is not a FabricItem, and the
            // item's state is then left untouched. The same applies to every CutItem cast below.
            val fabric = cartItem.data["Fabric"] as FabricItem
            createMapFabric(fabric)
            // toJsonTree copies the map into a new JsonObject at this moment, so it must run after
            // createMap. Later reuse of the shared map does not change the stored option.
            val resFabric = gson.toJsonTree(mapFabric).asJsonObject

            if (cartItem.type == Shirt.typeName || cartItem.type == ShortSleeveShirt.typeName){
                val item = cartItem.data["Collar Style"] as CutItem

                createMap(mapCollar,item)
                val item2 = cartItem.data["Shirt Length"] as CutItem
                createMap(mapLength,item2)

                val resLength = gson.toJsonTree(mapLength).asJsonObject
                val resCollar = gson.toJsonTree(mapCollar).asJsonObject

                // State keys differ from data keys ("Shirt Length" becomes "Length"). Each
                // ConfigOption gets the same name as its state key.
                cartItem.state["Length"] = ConfigOption(resLength,"Length")
                cartItem.state["Collar"] = ConfigOption(resCollar,"Collar")

                // Only the long-sleeve shirt carries a cuff choice; short-sleeve shirts stop after
                // collar and length.
                if (cartItem.type == Shirt.typeName){
                    val item3 = cartItem.data["Cuff Style"] as CutItem
                    createMap(mapCuff,item3)

                    val resCuff = gson.toJsonTree(mapCuff).asJsonObject

                    cartItem.state["Cuff"] = ConfigOption(resCuff,"Cuff")
                }

            } else if (cartItem.type == Jeans.typeName){
                val item = cartItem.data["Leg Opening"] as CutItem
                createMap(mapCut,item)
                val item2 = cartItem.data["Thread Color"] as CutItem
                createMap(mapThread,item2)

                val resCut = gson.toJsonTree(mapCut).asJsonObject
                val resThread = gson.toJsonTree(mapThread).asJsonObject

                cartItem.state["Cut"] = ConfigOption(resCut,"Cut")
                cartItem.state["Thread"] = ConfigOption(resThread,"Thread")

            } else if (cartItem.type == Suit.typeName || cartItem.type == Blazer.typeName) {
                val item = cartItem.data["Vent Style"] as CutItem
                createMap(mapVents,item)
                val item2 = cartItem.data["Lapel Style"] as CutItem
                createMap(mapLapel,item2)
                val item3 = cartItem.data["Button Arrangement"] as CutItem
                createMap(mapButtons,item3)

                val resButtons = gson.toJsonTree(mapButtons).asJsonObject
                val resLapel = gson.toJsonTree(mapLapel).asJsonObject
                val resVents = gson.toJsonTree(mapVents).asJsonObject
                cartItem.state["Buttons"] = ConfigOption(resButtons,"Buttons")
                cartItem.state["Lapel"] = ConfigOption(resLapel,"Lapel")
                cartItem.state["Vents"] = ConfigOption(resVents,"Vents")
            } else if (cartItem.type == WFHPantsFivePocket.typeName || cartItem.type == WFHPantsChino.typeName) {
                val item = cartItem.data["Thread Color"] as CutItem
                createMap(mapThreadColor,item)
                val item2 = cartItem.data["Button Color"] as CutItem
                createMap(mapButtonColor,item2)

                val resButtonColor = gson.toJsonTree(mapButtonColor).asJsonObject
                val resThreadColor = gson.toJsonTree(mapThreadColor).asJsonObject
                cartItem.state["Button Color"] = ConfigOption(resButtonColor,"Button Color")
                cartItem.state["Thread Color"] = ConfigOption(resThreadColor,"Thread Color")

            } else if (cartItem.type == Chinos.typeName
                        || cartItem.type == Shorts.typeName || cartItem.type == WFHShortsChino.typeName) {
                val item = cartItem.data["Thread Color"] as CutItem
                createMap(mapThreadColor,item)
                val item2 = cartItem.data["Button Color"] as CutItem
                createMap(mapButtonColor,item2)

                val resButtonColor = gson.toJsonTree(mapButtonColor).asJsonObject
                val resThreadColor = gson.toJsonTree(mapThreadColor).asJsonObject
                cartItem.state["Button Color"] = ConfigOption(resButtonColor,"Button Color")
                cartItem.state["Thread Color"] = ConfigOption(resThreadColor,"Thread Color")

                if(cartItem.type == Shorts.typeName || cartItem.type == Chinos.typeName){
                    val item3 = cartItem.data["Lining Color"] as CutItem
                    createMap(mapLiningColor,item3)
                    val item4 = cartItem.data["Back Button Style"] as CutItem
                    createMap(mapButtButtons,item4)

                    val resLiningColor = gson.toJsonTree(mapLiningColor).asJsonObject
                    val resButtButtons = gson.toJsonTree(mapButtButtons).asJsonObject

                    // The data key "Back Button Style" is stored under "Butt Buttons".
                    cartItem.state["Butt Buttons"] = ConfigOption(resButtButtons,"Butt Buttons")
                    cartItem.state["Lining Color"] = ConfigOption(resLiningColor,"Lining Color")
                }
                if(cartItem.type == Shorts.typeName || cartItem.type == WFHShortsChino.typeName){
                    val item5 = cartItem.data["Length"] as CutItem
                    createMap(mapLength,item5)

                    val resLength = gson.toJsonTree(mapLength).asJsonObject

                    cartItem.state["Length"] = ConfigOption(resLength,"Length")
                }

            } else if (cartItem.type == Tee.typeName || cartItem.type == LongTee.typeName) {
                val item = cartItem.data["Neck Style"] as CutItem
                createMap(mapNeck,item)
                val item2 = cartItem.data["Pocket Style"] as CutItem
                createMap(mapPocket,item2)

                val resPocket = gson.toJsonTree(mapPocket).asJsonObject
                val resNeck = gson.toJsonTree(mapNeck).asJsonObject

                cartItem.state["Pocket"] = ConfigOption(resPocket,"Pocket")
                cartItem.state["Neck Style"] = ConfigOption(resNeck,"Neck Style")
            } else if (cartItem.type == LongSleevePolo.typeName || cartItem.type == ShortSleevePolo.typeName) {

                // Polos reuse mapPocket and mapLength, which are also filled for tees, shirts and
                // shorts.
                val item3 = cartItem.data["Placket Button Arrangement"] as CutItem
                createMap(mapPlacketButtons,item3)
                val item2 = cartItem.data["Pocket Style"] as CutItem
                createMap(mapPocket,item2)
                val item = cartItem.data["Polo Length"] as CutItem
                createMap(mapLength,item)

                val resLength = gson.toJsonTree(mapLength).asJsonObject
                val resPocket = gson.toJsonTree(mapPocket).asJsonObject
                val resPlacketButtons = gson.toJsonTree(mapPlacketButtons).asJsonObject

                cartItem.state["Length"] = ConfigOption(resLength,"Length")
                cartItem.state["Pocket"] = ConfigOption(resPocket,"Pocket")
                cartItem.state["Placket Buttons"] = ConfigOption(resPlacketButtons,"Placket Buttons")
            } else if (cartItem.type == WomanJeans.typeName) {
                // Women's jeans read "Cut" where men's jeans read "Leg Opening". Both store the
                // result under "Cut".
                val item = cartItem.data["Cut"] as CutItem
                createMap(mapCut,item)
                val item2 = cartItem.data["Thread Color"] as CutItem
                createMap(mapThread,item2)
                val item3 = cartItem.data["Length"] as CutItem
                createMap(mapLength,item3)
                val item4 = cartItem.data["Rise"] as CutItem
                createMap(mapRise,item4)

                val resLength = gson.toJsonTree(mapLength).asJsonObject
                val resCut = gson.toJsonTree(mapCut).asJsonObject
                val resThread = gson.toJsonTree(mapThread).asJsonObject
                val resRise = gson.toJsonTree(mapRise).asJsonObject

                cartItem.state["Cut"] = ConfigOption(resCut,"Cut")
                cartItem.state["Length"] = ConfigOption(resLength,"Length")
                cartItem.state["Thread"] = ConfigOption(resThread,"Thread")
                cartItem.state["Rise"] = ConfigOption(resRise,"Rise")
            }

            // Fabric and Type are set for every item. A type that matches no branch above ends up
            // with only these plus the additional and monogram entries.
            cartItem.state["Fabric"] = ConfigOption(resFabric,"Fabric")
            cartItem.state["Type"] = cartItem.type

            // Additional selections are written after the product options, so an entry whose
            // mapped key matches an earlier state key replaces it.
            cartItem.selectedAdditionalData.forEach { m ->
                if (m.first != "Extra Pants") {
                    cartItem.state[getMapKey(m.first)] = m.second
                }
            }

            // Monogram entries come last and override any additional entry that maps to the same
            // key.
            cartItem.selectedMonogramData.forEach { m ->
                cartItem.state[getMapKey(m.first)] = m.second
            }
        }
    }
}
