/*
 * An iron flat belt entity, built with the iron flat type and an 8-tick period, four times the
 * gold belts' 2.
 */
package uk.co.pelnonia.conveyorbelts.blockEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

import uk.co.pelnonia.conveyorbelts.ConveyorBelts;

public class IronConveyorBeltBlockEntity extends ConveyorBeltBlockEntity
{
    public IronConveyorBeltBlockEntity(class_2338 pos, class_2680 state) {
        super(ConveyorBelts.IRON_CONVEYOR_BELT_BLOCK_ENTITY, pos, state, 8);
    }
}
