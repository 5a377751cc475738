// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public double method_10216() { return x; }
    public double method_10214() { return y; }
    public double method_10215() { return z; }
    public class_243 method_1021(double factor) { return new class_243(x * factor, y * factor, z * factor); }
    public class_243 method_1031(double x, double y, double z) { return new class_243(this.x + x, this.y + y, this.z + z); }
}
