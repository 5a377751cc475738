// Stand-in for Minecraft's HopperScreenHandler.
package net.minecraft;

public class class_1722 extends class_1703 {
    public final class_1263 inventory;

    /**
     * The syncId and player inventory are ignored here.
     */
    public class_1722(int syncId, class_1661 playerInventory, class_1263 inventory) { this.inventory = inventory; }
}
