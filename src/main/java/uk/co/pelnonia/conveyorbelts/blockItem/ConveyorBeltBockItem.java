/*
 * Adds nothing to the plain block item. ConveyorBelts builds one per belt with default item
 * settings.
 */
package uk.co.pelnonia.conveyorbelts.blockItem;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;

/**
 * The item of every belt block.
 */
public class ConveyorBeltBockItem extends class_1747
{
    public ConveyorBeltBockItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }
}
