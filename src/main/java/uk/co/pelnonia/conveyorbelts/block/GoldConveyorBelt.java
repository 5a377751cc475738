/*
 * Gold flat belt: it creates a GoldConveyorBeltBlockEntity and ticks it with
 * ConveyorBeltBlockEntity's client or server tick, depending on the world's side. It pushes
 * colliding entities at 0.375 instead of the base 1.5 and names the gold upward slope as the next
 * type in its cycle.
 */
package uk.co.pelnonia.conveyorbelts.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

import uk.co.pelnonia.conveyorbelts.ConveyorBelts;
import uk.co.pelnonia.conveyorbelts.blockEntity.ConveyorBeltBlockEntity;
import uk.co.pelnonia.conveyorbelts.blockEntity.GoldConveyorBeltBlockEntity;

public class GoldConveyorBelt extends ConveyorBelt
{
    public GoldConveyorBelt(class_4970.class_2251 settings) {
        // Passes false, so the base constructor keeps the default state unchanged.
        super(settings, false);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new GoldConveyorBeltBlockEntity(pos, state);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        // The codec rebuilds this block through its settings-only constructor.
        return method_54094(GoldConveyorBelt::new);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // For either side, method_31618 pairs the tick with the given type only through
        // GOLD_CONVEYOR_BELT_BLOCK_ENTITY; the client gets clientTick and the server gets
        // serverTick.
        return world.field_9236 ? method_31618(type, ConveyorBelts.GOLD_CONVEYOR_BELT_BLOCK_ENTITY,
                (world1, pos, state1, conveyorBeltBlockEntity) -> ConveyorBeltBlockEntity.clientTick(world1, pos, state1, conveyorBeltBlockEntity)) :
                method_31618(type, ConveyorBelts.GOLD_CONVEYOR_BELT_BLOCK_ENTITY,
                        (world1, pos, state1, conveyorBeltBlockEntity) -> ConveyorBeltBlockEntity.serverTick(world1, pos, state1, conveyorBeltBlockEntity));
    }

    @Override
    public void moveEntityOn(class_243 vector, class_1309 livingEntity) {
        // A north belt, for example, gets (0, 0, -0.375) per collision, a quarter of the base 1.5.
        vector = vector.method_1021(0.375);
        pushEntity(vector, livingEntity);
    }

    @Override
    public class_2960 getNextCycleBeltType(){
        // Gold cycle: flat goes to up, up goes to down, and down comes back to flat, so it has
        // three steps.
        return ConveyorBelts.GOLD_SLOPED_CONVEYOR_BELT_UP_IDENTIFIER;
    }
}
