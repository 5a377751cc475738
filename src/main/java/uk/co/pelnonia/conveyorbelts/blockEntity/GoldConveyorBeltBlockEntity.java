/*
 * A gold flat belt entity, built with the gold flat type and a 2-tick period, a quarter of the
 * iron belts' 8.
 */
package uk.co.pelnonia.conveyorbelts.blockEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

import uk.co.pelnonia.conveyorbelts.ConveyorBelts;

public class GoldConveyorBeltBlockEntity extends ConveyorBeltBlockEntity
{
    public GoldConveyorBeltBlockEntity(class_2338 pos, class_2680 state) {
        super(ConveyorBelts.GOLD_CONVEYOR_BELT_BLOCK_ENTITY, pos, state, 2);
    }
}
