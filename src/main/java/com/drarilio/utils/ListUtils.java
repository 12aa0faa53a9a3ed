package com.drarilio.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * List helpers.
 */
public class ListUtils {

    /**
     * A new list with each entry once, in the order of first appearance: ["数学","英语","数学"]
     * gives ["数学","英语"].
     */
    public static List<String> removeDuplicates(List<String> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
