/*
 * Keeps the base inventory and timing, and adds only a static server tick with a lower target.
 */
package uk.co.pelnonia.conveyorbelts.blockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

import uk.co.pelnonia.conveyorbelts.block.ConveyorBelt;

/**
 * Its items move on to the block in front, one block down.
 */
public abstract class SlopedConveyorBeltDownBlockEntity extends ConveyorBeltBlockEntity
{
    public SlopedConveyorBeltDownBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state, int transferPeriod) {
        super(type, pos, state, transferPeriod);
    }

    public static void serverTick(class_1937 world, class_2338 pos, class_2680 state, SlopedConveyorBeltDownBlockEntity blockEntity) {
        // At (0, 0, 0) facing north, the target is (0, -1, -1). Being static, this method hides
        // the base serverTick, so a ticker must name this class to use it.
        moveItems(world, state, blockEntity, pos.method_10093(state.method_11654(ConveyorBelt.FACING)).method_10074());
    }
}
