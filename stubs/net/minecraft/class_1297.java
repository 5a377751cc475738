// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public class_2350 horizontalFacing = class_2350.field_11043;
    private final UUID uuid = UUID.randomUUID();
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean sneaking;

    public UUID method_5667() { return uuid; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public void method_5762(double x, double y, double z) { velocity = velocity.method_1031(x, y, z); }
    public class_243 method_18798() { return velocity; }
    /**
     * This returns a settable field, not a facing worked out from the entity's yaw as in
     * Minecraft.
     */
    public class_2350 method_5735() { return horizontalFacing; }
}
