/*
 * An iron upward-slope entity with the iron up-slope type and an 8-tick period. Its parent's
 * serverTick targets the block forward and one up.
 */
package uk.co.pelnonia.conveyorbelts.blockEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

import uk.co.pelnonia.conveyorbelts.ConveyorBelts;

public class IronSlopedConveyorBeltUpBlockEntity extends SlopedConveyorBeltUpBlockEntity
{
    public IronSlopedConveyorBeltUpBlockEntity(class_2338 pos, class_2680 state) {
        super(ConveyorBelts.IRON_SLOPED_CONVEYOR_BELT_UP_BLOCK_ENTITY, pos, state, 8);
    }
}
