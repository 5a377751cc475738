// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    public class_1703 field_7512;
    public class_2561 lastMessage;
    private final class_1661 inventory = new class_1661();
    private int syncId;

    public void method_7353(class_2561 message, boolean overlay) { lastMessage = message; }

    /**
     * A menu always opens here, while Minecraft's base PlayerEntity returns empty and only its
     * server subclass opens one.
     */
    public OptionalInt method_17355(class_3908 factory) {
        field_7512 = factory.createMenu(++syncId, inventory, this);
        return OptionalInt.of(syncId);
    }
}
