/*
 * Collection helpers: a new empty HashMap, and an emptiness check that treats null as empty.
 */
package com.landerex.db.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CollectionUtils {

    public static <K, V> Map<K, V> createMap() {
        return new HashMap<>();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
