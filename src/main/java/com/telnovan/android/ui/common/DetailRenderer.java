/*
 * Declares how one product type moves items between editor maps, Gson JSON and table rows, with
 * each conversion offered in an Item form and a CartItem form. It also answers field lookups, type
 * names and monogram-location choices, so callers can handle every product type the same way.
 */
package com.telnovan.android.ui.common;

import android.content.Context;
import android.widget.TableRow;

import com.google.gson.JsonObject;
import com.telnovan.android.data.model.FieldInfo;
import com.telnovan.android.data.model.Item;
import com.telnovan.android.data.model.adapter.CartItem;

import java.util.List;
import java.util.Map;

public interface DetailRenderer {
    FieldInfo findField(String fieldName);

    Item fromEditorState(Map<String, Object> map);

    CartItem fromEditorStateNew(Map<String, Object> map);

    Item fromGson(JsonObject json);

    CartItem fromGsonNew(JsonObject json);

    String getHumanReadableTypeName();

    List<String> getMonogramLocationChoices();

    String getTypeName();

    boolean hasField(String fieldName);

    boolean hasMonogram();

    List<TableRow> renderAsTable(Context context, Item item);

    JsonObject toGson(Item item);

    JsonObject toGson(CartItem cartItem);
}
