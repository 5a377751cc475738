// Stand-in for Minecraft's Property.
package net.minecraft;

import java.util.List;

public class class_2769<T extends Comparable<T>> {
    final List<T> values;

    class_2769(List<T> values) { this.values = values; }
}
