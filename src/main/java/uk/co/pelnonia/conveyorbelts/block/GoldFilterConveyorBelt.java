/*
 * Gold filter belt: a FilterConveyorBelt that creates a GoldFilterConveyorBeltBlockEntity for each
 * placed block. Through GOLD_FILTER_CONVEYOR_BELT_BLOCK_ENTITY, it ticks that entity with
 * FilterConveyorBeltBlockEntity's client tick or server tick, depending on the world's side. Its
 * moveEntityOn is empty, so any call to it adds no velocity to the entity.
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
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

import uk.co.pelnonia.conveyorbelts.ConveyorBelts;
import uk.co.pelnonia.conveyorbelts.blockEntity.FilterConveyorBeltBlockEntity;
import uk.co.pelnonia.conveyorbelts.blockEntity.GoldFilterConveyorBeltBlockEntity;

public class GoldFilterConveyorBelt extends FilterConveyorBelt
{
    public GoldFilterConveyorBelt(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed block gets its own entity of the gold filter type.
        return new GoldFilterConveyorBeltBlockEntity(pos, state);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        // The codec rebuilds this block through its settings-only constructor.
        return method_54094(GoldFilterConveyorBelt::new);
    }

    /**
     * The result may be null, as marked; either branch's tick is paired through
     * GOLD_FILTER_CONVEYOR_BELT_BLOCK_ENTITY, so that entity type is the one the ticker is built
     * for.
     */
    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Both sides use the FilterConveyorBeltBlockEntity ticks.
        return world.field_9236 ? method_31618(type, ConveyorBelts.GOLD_FILTER_CONVEYOR_BELT_BLOCK_ENTITY,
                (world1, pos, state1, conveyorBeltBlockEntity) -> FilterConveyorBeltBlockEntity.clientTick(world1, pos, state1, conveyorBeltBlockEntity)) :
                method_31618(type, ConveyorBelts.GOLD_FILTER_CONVEYOR_BELT_BLOCK_ENTITY,
                        (world1, pos, state1, conveyorBeltBlockEntity) -> FilterConveyorBeltBlockEntity.serverTick(world1, pos, state1, conveyorBeltBlockEntity));
    }

    /**
     * Empty override: the vector is ignored and pushEntity is never called.
     */
    @Override
    public void moveEntityOn(class_243 vector, class_1309 livingEntity) {}
}
