// Stand-in for Minecraft's ItemPlacementContext.
package net.minecraft;

public record class_1750(class_1937 world, class_1657 player, class_2338 pos) {
    public class_2350 method_8042() { return player == null ? class_2350.field_11043 : player.method_5735(); }
    public class_1657 method_8036() { return player; }
    public class_1937 method_8045() { return world; }
    public class_2338 method_8037() { return pos; }
}
