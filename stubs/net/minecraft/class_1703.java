// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

public class class_1703 {
    public static int method_7608(class_2586 entity) {
        if (!(entity instanceof class_1263 inventory) || inventory.method_5442()) {
            return 0;
        }
        float fill = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            // Every slot is measured against 64 here, while Minecraft uses each stack's own
            // maximum count.
            fill += inventory.method_5438(i).method_7947() / 64f;
        }
        return 1 + (int) Math.floor(14 * fill / inventory.method_5439());
    }
}
