// Stand-in for Minecraft's ItemScatterer.
package net.minecraft;

public class class_1264 {
    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        if (!stack.method_7960()) {
            // The stack is only recorded here, while Minecraft spawns item entities in the world.
            world.droppedStacks.add(stack);
        }
    }
}
