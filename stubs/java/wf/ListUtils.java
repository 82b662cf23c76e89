// Stand-in for an outside list helper (obfuscated package wf): copies a list into a new ArrayList,
// handing on to Guava's Lists.newArrayList.
package wf;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    private ListUtils() {}

    public static <T> ArrayList<T> toArrayList(List<T> list) {
        return Lists.newArrayList(list);
    }
}
