package uk.co.pelnonia.conveyorbelts.block;

import net.minecraft.class_4970;

/**
 * A belt that carries items one block up.
 */
public abstract class SlopedConveyorBeltUp extends ConveyorBelt
{
    /**
     * Passes false, like the filter and downward sloped belts.
     */
    public SlopedConveyorBeltUp(class_4970.class_2251 settings) {
        super(settings, false);
    }
}
