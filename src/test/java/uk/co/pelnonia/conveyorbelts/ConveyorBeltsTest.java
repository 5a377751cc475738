/*
 * The tests place belts through their placement state and step the world. Each test checks one
 * behavior: registration, cycling, placement facing and power, redstone, timed transfers, waiting
 * stacks, filtering, pushing, use, drops and comparator output. JUnit builds a new instance for
 * each test, so each test gets a fresh world and player. The invert map and the client flag,
 * however, are static and outlive any one test.
 */
package uk.co.pelnonia.conveyorbelts;

import static org.junit.jupiter.api.Assertions.*;
import static uk.co.pelnonia.conveyorbelts.ConveyorBelts.*;
import static uk.co.pelnonia.conveyorbelts.block.ConveyorBelt.*;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import uk.co.pelnonia.conveyorbelts.block.ConveyorBelt;
import uk.co.pelnonia.conveyorbelts.blockEntity.ConveyorBeltBlockEntity;
import uk.co.pelnonia.conveyorbelts.blockItem.ConveyorBeltBockItem;
import uk.co.pelnonia.conveyorbelts.client.ConveyorBeltsClient;
import uk.co.pelnonia.conveyorbelts.client.ConveyorBeltsResourceModelProvider;

// Loads the mod as the host does. Belts placed with no player face north, towards FRONT.
class ConveyorBeltsTest {
    /**
     * The list runs iron flat, up, down and filter, then the same four for gold. Index / 4 gives
     * the metal and index % 4 the kind, and the cycling test depends on this order.
     */
    private static final List<class_2960> BELTS = List.of(IRON_CONVEYOR_BELT_IDENTIFIER, IRON_SLOPED_CONVEYOR_BELT_UP_IDENTIFIER,
            IRON_SLOPED_CONVEYOR_BELT_DOWN_IDENTIFIER, IRON_FILTER_CONVEYOR_BELT_IDENTIFIER, GOLD_CONVEYOR_BELT_IDENTIFIER,
            GOLD_SLOPED_CONVEYOR_BELT_UP_IDENTIFIER, GOLD_SLOPED_CONVEYOR_BELT_DOWN_IDENTIFIER, GOLD_FILTER_CONVEYOR_BELT_IDENTIFIER);
    private static final class_2338 ORIGIN = new class_2338(0, 0, 0);
    private static final class_2338 FRONT = new class_2338(0, 0, -1);
    private final class_1937 world = new class_1937(false);
    private final class_1657 player = new class_1657();
    private final class_1799 stack = new class_1799(new class_1792(new class_1792.class_1793()), 10);

    static {
        // Runs once per class load, before any test. It fills the registries and the static block
        // entity types that belt placement needs.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    private static ConveyorBelt belt(class_2960 id) {
        return (ConveyorBelt) class_7923.field_41175.method_10223(id);
    }

    /**
     * Places the belt with no player and returns the block entity then found at that position.
     */
    private static ConveyorBeltBlockEntity place(class_1937 world, class_2960 id, class_2338 pos) {
        world.method_8652(pos, belt(id).method_9605(new class_1750(world, null, pos)), 3);
        return (ConveyorBeltBlockEntity) world.method_8321(pos);
    }

    private class_2680 state() {
        return world.method_8320(ORIGIN);
    }

    /**
     * Each call steps the world once, and the transfer assertions count these calls against each
     * belt's period.
     */
    private static void tick(class_1937 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.method_18471();
        }
    }

    @Test
    void loadingRegistersEachBeltAndTheModelProvider() throws Exception {
        for (class_2960 id : BELTS) {
            assertInstanceOf(ConveyorBeltBockItem.class, class_7923.field_41178.method_10223(id));
            assertSame(class_7923.field_41181.method_10223(id), place(new class_1937(false), id, ORIGIN).method_11017());
        }
        assertNull(ModelLoadingRegistry.RESOURCE_PROVIDERS.get(0).apply(null).loadModelResource(ConveyorBeltsResourceModelProvider.ROBOTIC_ARM_MODEL, null));
    }

    // flat -> sloped up -> sloped down -> flat, of the same metal; a filter belt names itself
    @Test
    void cyclingNamesTheNextBeltOfTheSameMetal() {
        // Index i maps to i / 4 * 4 + next[i % 4]. For i = 5 (gold up) that is 4 + 2 = 6, the gold
        // down-slope, while i = 3 and i = 7 map to themselves.
        int[] next = {1, 2, 0, 3};
        for (int i = 0; i < BELTS.size(); i++) {
            assertEquals(BELTS.get(i / 4 * 4 + next[i % 4]), belt(BELTS.get(i)).getNextCycleBeltType());
        }
    }

    private class_2350 facing(class_1937 world) {
        return belt(IRON_CONVEYOR_BELT_IDENTIFIER).method_9605(new class_1750(world, player, ORIGIN)).method_11654(FACING);
    }

    @Test
    void placingFacesThePlayerUnlessInvertedAndIsDisabledWhenPowered() {
        player.horizontalFacing = class_2350.field_11034;
        class_1937 client = new class_1937(true);
        // With the player facing east, the belt faces west on both the server and the client,
        // opposite the player.
        assertEquals(List.of(class_2350.field_11039, class_2350.field_11039), List.of(facing(world), facing(client)));
        // The server reads the map by UUID and the client reads its static flag, so each side is
        // inverted separately.
        invertBeltPlacementOfPlayer.put(player.method_5667(), true);
        ConveyorBeltsClient.invertBeltPlacement = true;
        assertEquals(List.of(class_2350.field_11034, class_2350.field_11034), List.of(facing(world), facing(client)));
        ConveyorBeltsClient.invertBeltPlacement = false;
        world.poweredPositions.add(ORIGIN);
        ConveyorBelt belt = belt(IRON_CONVEYOR_BELT_IDENTIFIER);
        assertFalse(belt.method_9605(new class_1750(world, player, ORIGIN)).method_11654(ENABLED));
        // With no player, the result is the default state, even though ORIGIN is powered.
        assertEquals(belt.method_9564(), belt.method_9605(new class_1750(world, null, ORIGIN)));
    }

    @Test
    void redstoneDisablesTheBeltAndItsLossEnablesIt() {
        world.poweredPositions.add(ORIGIN);
        place(world, IRON_CONVEYOR_BELT_IDENTIFIER, ORIGIN);
        assertFalse(state().method_11654(ENABLED));
        world.poweredPositions.clear();
        // Clearing the power changes no state by itself. The test sends a neighbor update from
        // FRONT and then expects the belt to be enabled.
        state().method_26204().method_9612(state(), world, ORIGIN, class_2246.field_10124, FRONT, false);
        assertTrue(state().method_11654(ENABLED));
    }

    private boolean moves(class_1937 world, class_2960 id, int ticks) {
        ConveyorBeltBlockEntity belt = place(world, id, ORIGIN);
        belt.method_5447(1, stack);
        tick(world, ticks);
        return belt.method_5438(1) != stack;
    }

    private void assertMovesAfter(class_2960 id, class_2338 target, int period) {
        class_1937 world = new class_1937(false);
        ConveyorBeltBlockEntity next = place(world, IRON_CONVEYOR_BELT_IDENTIFIER, target);
        // For period 8, ticks 1 to 7 must leave the stack in slot 1, and tick 8 must put that same
        // stack whole into slot 0 of the belt at target.
        assertFalse(moves(world, id, period - 1));
        tick(world, 1);
        assertSame(stack, next.method_5438(0));
    }

    @Test
    void beltsMoveTheirStackIntoTheBlockInFrontOncePerPeriod() {
        assertMovesAfter(IRON_CONVEYOR_BELT_IDENTIFIER, FRONT, 8);
        assertMovesAfter(GOLD_CONVEYOR_BELT_IDENTIFIER, FRONT, 2);
        assertMovesAfter(IRON_SLOPED_CONVEYOR_BELT_UP_IDENTIFIER, FRONT.method_10084(), 8);
        assertMovesAfter(GOLD_SLOPED_CONVEYOR_BELT_DOWN_IDENTIFIER, FRONT.method_10074(), 2);
    }

    @Test
    void aStackWaitsOnADisabledOrClientBeltAndWithNoInventoryOrNoRoomAhead() {
        assertFalse(moves(new class_1937(false), IRON_CONVEYOR_BELT_IDENTIFIER, 8));
        ConveyorBeltBlockEntity full = place(world, IRON_CONVEYOR_BELT_IDENTIFIER, FRONT);
        // Five one-item stacks of the same item still block the transfer, because only empty slots
        // receive a stack.
        for (int slot = 0; slot < 5; slot++) {
            full.method_5447(slot, new class_1799(stack.method_7909(), 1));
        }
        assertFalse(moves(world, IRON_CONVEYOR_BELT_IDENTIFIER, 8));
        class_1937 disabled = new class_1937(false);
        disabled.poweredPositions.add(ORIGIN);
        // A powered belt and a client-side belt both hold their stack through a whole period, even
        // with an empty belt ahead.
        for (class_1937 world : List.of(disabled, new class_1937(true))) {
            place(world, IRON_CONVEYOR_BELT_IDENTIFIER, FRONT);
            assertFalse(moves(world, IRON_CONVEYOR_BELT_IDENTIFIER, 8));
        }
    }

    @Test
    void aFilterBeltPassesOnlyMatchingStacksAndKeepsItsFilter() {
        // The belt south of ORIGIN feeds the filter belt. After 8 ticks its stack sits in slot 1,
        // since slot 0 refuses it.
        place(world, IRON_CONVEYOR_BELT_IDENTIFIER, new class_2338(0, 0, 1)).method_5447(0, stack);
        ConveyorBeltBlockEntity filterBelt = place(world, GOLD_FILTER_CONVEYOR_BELT_IDENTIFIER, ORIGIN);
        ConveyorBeltBlockEntity next = place(world, IRON_CONVEYOR_BELT_IDENTIFIER, FRONT);
        tick(world, 8);
        assertSame(stack, filterBelt.method_5438(1));
        class_1799 filter = new class_1799(new class_1792(new class_1792.class_1793()), 1);
        class_1799 matching = new class_1799(filter.method_7909(), 5);
        filterBelt.method_5447(0, filter);
        filterBelt.method_5447(2, matching);
        // Ticks 9 and 10 reach the gold belt's next transfer. The non-matching stack in slot 1 is
        // skipped, the matching one in slot 2 moves on, and the filter stays.
        tick(world, 2);
        assertEquals(List.of(matching, filter, stack), List.of(next.method_5438(0), filterBelt.method_5438(0), filterBelt.method_5438(1)));
    }

    /**
     * Places a belt in a fresh world, powered at ORIGIN if asked, makes the entity collide with it
     * and returns the entity's z velocity.
     */
    private static double push(class_2960 id, class_1297 entity, boolean powered) {
        class_1937 world = new class_1937(false);
        if (powered) {
            world.poweredPositions.add(ORIGIN);
        }
        place(world, id, ORIGIN);
        class_2680 state = world.method_8320(ORIGIN);
        state.method_26204().method_9548(state, world, ORIGIN, entity);
        return entity.method_18798().method_10215();
    }

    @Test
    void enabledBeltsPushLivingEntitiesThatDoNotSneak() {
        // An iron flat belt pushes at 0.108 and a gold down-slope at 0.375, both towards negative
        // z. A filter belt, a powered belt or a sneaking player gives no push.
        assertEquals(-0.108f, push(IRON_CONVEYOR_BELT_IDENTIFIER, new class_1657(), false));
        assertEquals(-0.375, push(GOLD_SLOPED_CONVEYOR_BELT_DOWN_IDENTIFIER, new class_1657(), false));
        assertEquals(0, push(GOLD_FILTER_CONVEYOR_BELT_IDENTIFIER, new class_1657(), false));
        assertEquals(0, push(GOLD_CONVEYOR_BELT_IDENTIFIER, new class_1657(), true));
        player.method_5660(true);
        assertEquals(0, push(GOLD_CONVEYOR_BELT_IDENTIFIER, player, false));
    }

    @Test
    void usingOpensTheBeltUnlessABeltIsInHand() {
        ConveyorBeltBlockEntity blockEntity = place(world, IRON_CONVEYOR_BELT_IDENTIFIER, ORIGIN);
        // With an empty hand, use succeeds and opens a hopper screen over the belt's own
        // inventory.
        assertEquals(class_1269.field_5812, state().method_26204().method_55766(state(), world, ORIGIN, player, null));
        assertSame(blockEntity, ((class_1722) player.field_7512).inventory);
        class_1657 holder = new class_1657();
        holder.method_6122(class_1268.field_5810, new class_1799(class_7923.field_41178.method_10223(GOLD_CONVEYOR_BELT_IDENTIFIER), 1));
        // Holding a belt item, use passes, opens no screen and sends the holder a formatted
        // message.
        assertEquals(class_1269.field_5811, state().method_26204().method_55766(state(), world, ORIGIN, holder, null));
        assertNull(holder.field_7512);
        assertEquals(class_124.field_1080, ((class_5250) holder.lastMessage).formatting());
    }

    @Test
    void breakingDropsTheStacksButAStateChangeKeepsThem() {
        place(world, IRON_CONVEYOR_BELT_IDENTIFIER, ORIGIN).method_5447(3, stack);
        // A state change that keeps the block, here disabling it, drops nothing. Replacing the
        // block with air drops the stored stack.
        world.method_8652(ORIGIN, state().method_11657(ENABLED, false), 2);
        assertEquals(List.of(), world.droppedStacks);
        world.method_8652(ORIGIN, class_2246.field_10124.method_9564(), 3);
        assertEquals(List.of(stack), world.droppedStacks);
    }

    @Test
    void comparatorsReadTheBeltsFill() {
        ConveyorBeltBlockEntity blockEntity = place(world, IRON_CONVEYOR_BELT_IDENTIFIER, ORIGIN);
        assertEquals(0, state().method_26204().method_9572(state(), world, ORIGIN));
        blockEntity.method_5447(0, new class_1799(stack.method_7909(), 64));
        // Sixty-four items in one of the five slots are expected to read 3, against 0 when the
        // belt is empty.
        assertEquals(3, state().method_26204().method_9572(state(), world, ORIGIN));
    }
}
