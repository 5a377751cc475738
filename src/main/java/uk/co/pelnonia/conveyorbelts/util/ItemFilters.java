/*
 * Decides whether an input stack passes a filter stack, using only the result of
 * class_1799.method_31577.
 */
package uk.co.pelnonia.conveyorbelts.util;

import net.minecraft.class_1799;

public class ItemFilters {
    public static boolean Filter(class_1799 filterStackParam, class_1799 inputStackParam)
    {
        // Filter returns exactly what method_31577 returns, with the filter stack passed first and
        // the input second.
        if(!class_1799.method_31577(filterStackParam, inputStackParam)){
            return false;
        }

        return true;
    }
}
