// Stand-in for the game as host: it loads the mod and runs two belts.
package example;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import uk.co.pelnonia.conveyorbelts.ConveyorBelts;

public class ConveyorBeltsExample {
    public static void main(String[] args) {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        // Placed by a player facing north, belts carry items south: from the iron belt to the gold one.
        class_1937 world = new class_1937(false);
        class_1263 iron = place(world, 0, ConveyorBelts.IRON_CONVEYOR_BELT_IDENTIFIER);
        place(world, 1, ConveyorBelts.GOLD_CONVEYOR_BELT_IDENTIFIER);
        iron.method_5447(0, new class_1799(class_7923.field_41178.method_10223(ConveyorBelts.GOLD_CONVEYOR_BELT_IDENTIFIER), 16));
        for (int tick = 1; tick <= 10; tick++) {
            world.method_18471();
            System.out.println("tick " + tick + ": the stack is on the " + (iron.method_5442() ? "gold" : "iron") + " belt");
        }
    }

    private static class_1263 place(class_1937 world, int z, class_2960 id) {
        class_2338 pos = new class_2338(0, 0, z);
        world.method_8652(pos, class_7923.field_41175.method_10223(id).method_9605(new class_1750(world, new class_1657(), pos)), 3);
        return (class_1263) world.method_8321(pos);
    }
}
