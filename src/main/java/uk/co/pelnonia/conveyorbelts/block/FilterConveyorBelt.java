package uk.co.pelnonia.conveyorbelts.block;

import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * A filter belt. Slot 0 of its block entity holds the filter.
 */
public abstract class FilterConveyorBelt extends ConveyorBelt
{
    /**
     * Passes false to ConveyorBelt, as both sloped belts do.
     */
    public FilterConveyorBelt(class_4970.class_2251 settings) {
        super(settings, false);
    }

    // A filter belt has no other type to cycle to, so it names itself.
    @Override
    public class_2960 getNextCycleBeltType(){
        // This is the registry's own identifier for this block, so cycling keeps the same block.
        return class_7923.field_41175.method_10221(this);
    }
}
