/*
 * Two rules differ from a plain belt. ItemFilters.Filter, checked against slot 0, decides which
 * stacks may leave, and isValid keeps every inserter, moveItems included, out of slot 0.
 */
package uk.co.pelnonia.conveyorbelts.blockEntity;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

import uk.co.pelnonia.conveyorbelts.util.ItemFilters;

/**
 * Slot 0 holds the filter: it never moves on and belts put nothing into it.
 */
public abstract class FilterConveyorBeltBlockEntity extends ConveyorBeltBlockEntity
{
    public FilterConveyorBeltBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state, int transferPeriod) {
        super(type, pos, state, transferPeriod);
    }

    @Override
    protected boolean canMoveOn(int slot, class_1799 stack) {
        // A rejected stack is skipped rather than waited on, so a later matching stack can still
        // leave.
        return slot != 0 && ItemFilters.Filter(method_5438(0), stack);
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        return slot != 0;
    }
}
