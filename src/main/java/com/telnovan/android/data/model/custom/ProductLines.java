/*
 * Keeps the fixed catalogue of supported garment product lines and saves server-sent product line
 * data into the app's stores. A static block builds a list of option singletons and the set of
 * their type names, and that set gates the rest of the class. store(JsonArray) walks the server
 * array. For each known line it saves the option choices and shipping notices, then writes the
 * men's and women's name lists under two keys. getNames reads those lists back by gender, while
 * getProductLineName and isKnownProductLine match names against the same set.
 */
package com.telnovan.android.data.model.custom;

import com.google.gson.reflect.TypeToken;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.telnovan.android.data.model.parse.User;
import com.telnovan.android.ui.App;
import com.telnovan.android.util.MyDataStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class ProductLines {

    /**
     * Key for the stored list of product line names whose server Gender is Man; the women's list
     * has its own key on the next line.
     */
    private static final String PRODUCT_LINES_KEY     = "com.telnovan.android.ProductLines";
    private static final String WOMENS_PRODUCT_LINES_KEY = "com.telnovan.android.ProductLines.Women";
    /**
     * Gives Gson the generic element type so the stored list reads back as a List<String> rather
     * than raw elements.
     */
    private static final TypeToken<List<String>> LIST_STRING_TT = new TypeToken<List<String>>(){};

    public static final List<GarmentOptions> ALL_LIST;
    /**
     * Type names taken from ALL_LIST in list order; the immutable set keeps one copy of each name,
     * and every known-line check here consults it.
     */
    private static final Set<String> ALL_NAMES;
    static {
        final ImmutableList.Builder<GarmentOptions> listBuilder = ImmutableList.builder();
        listBuilder.add(ShirtOptions.INSTANCE);
        listBuilder.add(ShortSleeveShirtOptions.INSTANCE);
        listBuilder.add(SuitOptions.INSTANCE);
        listBuilder.add(BlazerOptions.INSTANCE);
        listBuilder.add(PantsOptions.INSTANCE);
        listBuilder.add(VestsOptions.INSTANCE);
        listBuilder.add(JeansOptions.INSTANCE);
        listBuilder.add(ChinosOptions.INSTANCE);
        listBuilder.add(ShortsOptions.INSTANCE);
        listBuilder.add(TeeOptions.INSTANCE);
        listBuilder.add(LongTeeOptions.INSTANCE);
        listBuilder.add(ShortSleevePoloOptions.INSTANCE);
        listBuilder.add(LongSleevePoloOptions.INSTANCE);
        listBuilder.add(WFHPantsFivePocketOptions.INSTANCE);
        listBuilder.add(WFHPantsChinoOptions.INSTANCE);
        listBuilder.add(WFHShortsChinoOptions.INSTANCE);
        listBuilder.add(LongSleevePoloOptions.INSTANCE);
        listBuilder.add(WomanJeansOptions.INSTANCE);
        listBuilder.add(MaskOptions.INSTANCE);
        listBuilder.add(WomanMaskOptions.INSTANCE);
        ALL_LIST = listBuilder.build();

        final ImmutableSet.Builder<String> b = ImmutableSet.builder();
        for (GarmentOptions o : ALL_LIST) {
            b.add(o.getTypeName());
        }
        ALL_NAMES = b.build();
    }

    /**
     * Man and Woman each pick one key, and any other value, null included, throws.
     * Optional.fromNullable turns a null read into absent, so callers can tell a list that was
     * never stored from an empty list saved by store.
     */
    public static Optional<List<String>> getNames(User.Gender gender){
        String key;
        if (gender == User.Gender.Man){
            key = PRODUCT_LINES_KEY;
        } else if (gender == User.Gender.Woman){
            key = WOMENS_PRODUCT_LINES_KEY;
        } else {
            throw new IllegalStateException("Gender is " + gender);
        }
        return Optional.fromNullable(App.Statics.getDsi().getNullOk(key, LIST_STRING_TT));
    }

    /** Finds the known product line name that equals the given name, ignoring case,
     * once the hyphens are removed from the given name.
     * If no product line matches, the result is absent. */
    public static Optional<String> getProductLineName(String s){
        // Example: "Abc-De" becomes "abcde" and matches a set entry "ABCDE". The result is the
        // entry as spelled in ALL_NAMES, not the input. A null argument throws here.
        s = s.replaceAll("-","");
        s = s.toLowerCase();
        for (String name : ALL_NAMES) {
            if (name.equalsIgnoreCase(s)){
                return Optional.of(name);
            }
        }
        return Optional.absent();
    }

    /** nullable */
    private static String getString(JsonObject parent, String key){
        // Only JSON strings come back; a missing key, an object, an array, JSON null, a number or
        // a boolean all give null.
        final JsonElement el = parent.get(key);
        if (el != null && el instanceof JsonPrimitive){
            JsonPrimitive primitive = el.getAsJsonPrimitive();
            return primitive.isString() ? primitive.getAsString() : null;
        }
        return null;
    }

    /**
     * Each element must be an object with a string Name and an object Options, or Gson throws.
     * Options is read even for elements that are then skipped because their Name is not in
     * ALL_NAMES.
     */
    public static void store(JsonArray jsonArray){
        List<String> productLineNames = new ArrayList<>();
        List<String> productLineNamesForWomen = new ArrayList<>();
        for (JsonElement el : jsonArray){
            JsonObject object = el.getAsJsonObject();
            String name = object.get("Name").getAsString();
            JsonObject options = object.get("Options").getAsJsonObject();
            // A known line whose Gender is neither Man nor Woman still gets its options and
            // shipping notices stored, but it is added to neither name list.
            if (isKnownProductLine(name)) {
                String genderString = object.get("Gender").getAsString();
                if (User.Gender.Man.name().equals(genderString)) {
                    productLineNames.add(name);
                } else if(User.Gender.Woman.name().equals(genderString)) {
                    productLineNamesForWomen.add(name);
                }
                store(name, options);
                storeShippingEstimates(name, object.get("Shipping Estimate Parameters"));
            }
        }
        // Both lists are written only after the loop and replace earlier ones even when empty. If
        // an element throws midway, per-line data already saved stays, but the lists keep their
        // old values.
        App.Statics.getDsi().put(PRODUCT_LINES_KEY, productLineNames);
        App.Statics.getDsi().put(WOMENS_PRODUCT_LINES_KEY, productLineNamesForWomen);
    }

    private static void storeShippingEstimates(String productLineName, JsonElement productLineShippingEls){
        // Each of the three notices is saved on its own; a missing or non-string entry leaves any
        // notice stored earlier for that line and region as it was.
        if (productLineShippingEls != null && productLineShippingEls instanceof JsonObject){
            final MyDataStore store = App.Statics.getDataStore();
            final JsonObject obj = productLineShippingEls.getAsJsonObject();
            String s = getString(obj, "DELIVERY_TEXT_DOMESTIC");
            if (s != null){
                store.putDomesticShippingNotice(productLineName, s);
            }
            s = getString(obj, "DELIVERY_TEXT_CANADA");
            if (s != null){
                store.putCanadaShippingNotice(productLineName, s);
            }
            s = getString(obj, "DELIVERY_TEXT_INTERNATIONAL");
            if (s != null){
                store.putInternationalShippingNotice(productLineName, s);
            }
        }
    }

    /** @param options a Json object that maps types of options
     *                 to JSON arrays of their choices */
    private static void store(String productLine, JsonObject options){
        // Every option value must be a JSON array of objects, or getAsJsonArray/getAsJsonObject
        // throws. Choices are handed over one option name at a time, in array order.
        for (Map.Entry<String, JsonElement> entry : options.entrySet()){
            final String optionName = entry.getKey();
            final JsonArray array = entry.getValue().getAsJsonArray();
            final List<JsonObject> choiceEls = new ArrayList<>();
            for (JsonElement c : array) {
                choiceEls.add(c.getAsJsonObject());
            }
            GalleryProductOption.Statics.storeChoicesStatic(productLine, optionName, choiceEls);
        }
    }

    /**
     * Exact, case-sensitive match, unlike getProductLineName, which strips hyphens and ignores
     * case.
     */
    public static boolean isKnownProductLine(String productLine) {
        return ALL_NAMES.contains(productLine);
    }
}
