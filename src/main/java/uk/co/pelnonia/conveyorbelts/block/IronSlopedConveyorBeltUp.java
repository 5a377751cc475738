/*
 * An iron upward-sloped belt block. It creates its own block entity and hands out a ticker chosen
 * by side. It pushes living entities with a scaled-down vector.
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
import uk.co.pelnonia.conveyorbelts.blockEntity.IronSlopedConveyorBeltUpBlockEntity;
import uk.co.pelnonia.conveyorbelts.blockEntity.SlopedConveyorBeltUpBlockEntity;

/**
 * The iron upward slope. Cycling goes from here to the iron downward slope.
 */
public class IronSlopedConveyorBeltUp extends SlopedConveyorBeltUp
{
    public IronSlopedConveyorBeltUp(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new IronSlopedConveyorBeltUpBlockEntity(pos, state);
    }

    /**
     * The ticker is returned only when the requested type is the iron up-slope type, otherwise
     * null. The server's ticker sends stacks to the block in front and one up, and the client's
     * only counts.
     */
    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return world.field_9236 ? method_31618(type, ConveyorBelts.IRON_SLOPED_CONVEYOR_BELT_UP_BLOCK_ENTITY,
                (world1, pos, state1, conveyorBeltBlockEntity) -> ConveyorBeltBlockEntity.clientTick(world1, pos, state1, conveyorBeltBlockEntity)) :
                method_31618(type, ConveyorBelts.IRON_SLOPED_CONVEYOR_BELT_UP_BLOCK_ENTITY,
                        (world1, pos, state1, conveyorBeltBlockEntity) -> SlopedConveyorBeltUpBlockEntity.serverTick(world1, pos, state1, conveyorBeltBlockEntity));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        // The codec rebuilds the block from settings through this constructor.
        return method_54094(IronSlopedConveyorBeltUp::new);
    }
    
    @Override
    public void moveEntityOn(class_243 vector, class_1309 livingEntity) {
        // For example, a push of (0, 0, -1) becomes (0, 0, -0.108) before pushEntity applies it.
        vector = vector.method_1021(0.108f);
        pushEntity(vector, livingEntity);
    }

    @Override
    public class_2960 getNextCycleBeltType(){
        return ConveyorBelts.IRON_SLOPED_CONVEYOR_BELT_DOWN_IDENTIFIER;
    }
}
