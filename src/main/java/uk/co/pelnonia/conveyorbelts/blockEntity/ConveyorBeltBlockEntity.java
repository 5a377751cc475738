/*
 * The server ticker advances a tick counter and calls moveItems with the block in front. Once per
 * transfer period, moveItems moves at most one stack, whole, into the inventory found there. The
 * client ticker only advances the counter. Subclasses supply another target by calling moveItems
 * themselves, and they can limit which slots may leave by overriding canMoveOn.
 */
package uk.co.pelnonia.conveyorbelts.blockEntity;

import java.util.Arrays;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1722;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3908;

import uk.co.pelnonia.conveyorbelts.block.ConveyorBelt;

/**
 * The five slots of a belt, shown through the hopper screen.
 */
public class ConveyorBeltBlockEntity extends class_2586 implements class_1263, class_3908
{
    /**
     * Five slots fit the hopper screen opened by createMenu, which checks for an inventory of
     * exactly five.
     */
    private final class_1799[] inventory = new class_1799[5];
    private final int transferPeriod;
    private int ticksSinceTransfer;

    public ConveyorBeltBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state, int transferPeriod) {
        super(type, pos, state);
        this.transferPeriod = transferPeriod;
        // Filling every slot with the empty stack keeps every slot non-null. getStack, isEmpty and
        // the transfer loop all rely on that.
        method_5448();
    }

    public static void serverTick(class_1937 world, class_2338 pos, class_2680 state, ConveyorBeltBlockEntity blockEntity) {
        moveItems(world, state, blockEntity, pos.method_10093(state.method_11654(ConveyorBelt.FACING)));
    }

    // Items move on the server only; the client keeps count of the same period.
    public static void clientTick(class_1937 world, class_2338 pos, class_2680 state, ConveyorBeltBlockEntity blockEntity) {
        blockEntity.isTransferDue();
    }

    // Counts one tick, and answers true once each transfer period.
    private boolean isTransferDue() {
        // With a period of 8, calls 1 to 7 return false and the eighth returns true and resets the
        // counter, so transfers fall on ticks 8, 16 and so on. With a period of 2 they fall on
        // every second tick.
        if (++ticksSinceTransfer < transferPeriod) {
            return false;
        }
        ticksSinceTransfer = 0;
        return true;
    }

    // Moves the first stack that may move on, whole, into the first empty slot at the target that
    // accepts it; else the stack waits.
    protected static void moveItems(class_1937 world, class_2680 state, ConveyorBeltBlockEntity blockEntity, class_2338 target) {
        // The counter is advanced first, so it keeps running while the belt is disabled or has no
        // inventory ahead.
        if (!blockEntity.isTransferDue() || !state.method_11654(ConveyorBelt.ENABLED) || !(world.method_8321(target) instanceof class_1263 targetInventory)) {
            return;
        }
        for (int slot = 0; slot < blockEntity.method_5439(); slot++) {
            class_1799 stack = blockEntity.method_5438(slot);
            if (!stack.method_7960() && blockEntity.canMoveOn(slot, stack)) {
                for (int targetSlot = 0; targetSlot < targetInventory.method_5439(); targetSlot++) {
                    if (targetInventory.method_5438(targetSlot).method_7960() && targetInventory.method_5437(targetSlot, stack)) {
                        // Removing the stack does not mark this entity dirty, so the next line
                        // does.
                        targetInventory.method_5447(targetSlot, blockEntity.method_5441(slot));
                        blockEntity.method_5431();
                        return;
                    }
                }
                // A stack that finds no room ends the attempt. Later stacks wait as well, even if
                // they would fit.
                return;
            }
        }
    }

    protected boolean canMoveOn(int slot, class_1799 stack) {
        return true;
    }

    @Override
    public int method_5439() {
        return inventory.length;
    }

    @Override
    public boolean method_5442() {
        return Arrays.stream(inventory).allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory[slot];
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Splits in place: a slot of 10 with an amount of 3 returns 3 and keeps 7.
        class_1799 stack = inventory[slot].method_7971(amount);
        method_5431();
        return stack;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = inventory[slot];
        inventory[slot] = class_1799.field_8037;
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory[slot] = stack;
        method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        Arrays.fill(inventory, class_1799.field_8037);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("container.conveyorbelts.conveyor_belt");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new class_1722(syncId, playerInventory, this);
    }
}
