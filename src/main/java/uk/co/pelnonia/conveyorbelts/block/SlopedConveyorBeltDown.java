package uk.co.pelnonia.conveyorbelts.block;

import net.minecraft.class_4970;

/**
 * A belt that carries items one block down.
 */
public abstract class SlopedConveyorBeltDown extends ConveyorBelt
{
    /**
     * Passes false, like the filter and upward sloped belts.
     */
    public SlopedConveyorBeltDown(class_4970.class_2251 settings) {
        super(settings, false);
    }
}
