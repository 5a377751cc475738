/*
 * Builds the belts once the loader calls onInitialize. Each register call creates a block from
 * fresh default settings, registers it, registers an item for it, and registers a block entity
 * type bound to that block, all under one identifier. The returned types fill the static fields.
 * Block entity constructors and block tickers read those fields, so they are null until
 * onInitialize runs, and no belt block entity may be built before that. The identifiers are also
 * what cycling returns, and the map holds the server's placement setting per player UUID.
 */
package uk.co.pelnonia.conveyorbelts;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import uk.co.pelnonia.conveyorbelts.block.GoldConveyorBelt;
import uk.co.pelnonia.conveyorbelts.block.GoldFilterConveyorBelt;
import uk.co.pelnonia.conveyorbelts.block.GoldSlopedConveyorBeltDown;
import uk.co.pelnonia.conveyorbelts.block.GoldSlopedConveyorBeltUp;
import uk.co.pelnonia.conveyorbelts.block.IronConveyorBelt;
import uk.co.pelnonia.conveyorbelts.block.IronFilterConveyorBelt;
import uk.co.pelnonia.conveyorbelts.block.IronSlopedConveyorBeltDown;
import uk.co.pelnonia.conveyorbelts.block.IronSlopedConveyorBeltUp;
import uk.co.pelnonia.conveyorbelts.blockEntity.GoldConveyorBeltBlockEntity;
import uk.co.pelnonia.conveyorbelts.blockEntity.GoldFilterConveyorBeltBlockEntity;
import uk.co.pelnonia.conveyorbelts.blockEntity.GoldSlopedConveyorBeltDownBlockEntity;
import uk.co.pelnonia.conveyorbelts.blockEntity.GoldSlopedConveyorBeltUpBlockEntity;
import uk.co.pelnonia.conveyorbelts.blockEntity.IronConveyorBeltBlockEntity;
import uk.co.pelnonia.conveyorbelts.blockEntity.IronFilterConveyorBeltBlockEntity;
import uk.co.pelnonia.conveyorbelts.blockEntity.IronSlopedConveyorBeltDownBlockEntity;
import uk.co.pelnonia.conveyorbelts.blockEntity.IronSlopedConveyorBeltUpBlockEntity;
import uk.co.pelnonia.conveyorbelts.blockItem.ConveyorBeltBockItem;

/**
 * The main entrypoint: it registers each belt as a block, an item and a block entity type.
 */
public class ConveyorBelts implements ModInitializer
{
    /**
     * Each identifier names three entries at once: the block, its item and its block entity type.
     * All three can therefore be fetched with the same value.
     */
    public static final class_2960 IRON_CONVEYOR_BELT_IDENTIFIER = new class_2960("conveyorbelts:iron_conveyor_belt");
    public static final class_2960 IRON_SLOPED_CONVEYOR_BELT_UP_IDENTIFIER = new class_2960("conveyorbelts:iron_sloped_conveyor_belt_up");
    public static final class_2960 IRON_SLOPED_CONVEYOR_BELT_DOWN_IDENTIFIER = new class_2960("conveyorbelts:iron_sloped_conveyor_belt_down");
    public static final class_2960 IRON_FILTER_CONVEYOR_BELT_IDENTIFIER = new class_2960("conveyorbelts:iron_filter_conveyor_belt");
    public static final class_2960 GOLD_CONVEYOR_BELT_IDENTIFIER = new class_2960("conveyorbelts:gold_conveyor_belt");
    public static final class_2960 GOLD_SLOPED_CONVEYOR_BELT_UP_IDENTIFIER = new class_2960("conveyorbelts:gold_sloped_conveyor_belt_up");
    public static final class_2960 GOLD_SLOPED_CONVEYOR_BELT_DOWN_IDENTIFIER = new class_2960("conveyorbelts:gold_sloped_conveyor_belt_down");
    public static final class_2960 GOLD_FILTER_CONVEYOR_BELT_IDENTIFIER = new class_2960("conveyorbelts:gold_filter_conveyor_belt");

    // The server's copy of each player's invert setting, by method_5667.
    public static final Map<UUID, Boolean> invertBeltPlacementOfPlayer = new HashMap<>();

    /**
     * These are not final because onInitialize assigns each one once. Belt block entities pass the
     * matching field as their own type. A block hands out its ticker only when the requested type
     * is this same object.
     */
    public static class_2591<IronConveyorBeltBlockEntity> IRON_CONVEYOR_BELT_BLOCK_ENTITY;
    public static class_2591<IronSlopedConveyorBeltUpBlockEntity> IRON_SLOPED_CONVEYOR_BELT_UP_BLOCK_ENTITY;
    public static class_2591<IronSlopedConveyorBeltDownBlockEntity> IRON_SLOPED_CONVEYOR_BELT_DOWN_BLOCK_ENTITY;
    public static class_2591<IronFilterConveyorBeltBlockEntity> IRON_FILTER_CONVEYOR_BELT_BLOCK_ENTITY;
    public static class_2591<GoldConveyorBeltBlockEntity> GOLD_CONVEYOR_BELT_BLOCK_ENTITY;
    public static class_2591<GoldSlopedConveyorBeltUpBlockEntity> GOLD_SLOPED_CONVEYOR_BELT_UP_BLOCK_ENTITY;
    public static class_2591<GoldSlopedConveyorBeltDownBlockEntity> GOLD_SLOPED_CONVEYOR_BELT_DOWN_BLOCK_ENTITY;
    public static class_2591<GoldFilterConveyorBeltBlockEntity> GOLD_FILTER_CONVEYOR_BELT_BLOCK_ENTITY;

    @Override
    public void onInitialize() {
        // Each line must pair an identifier with the block and block entity classes of one belt.
        // The type built in the call accepts only the block created in that same call.
        IRON_CONVEYOR_BELT_BLOCK_ENTITY = register(IRON_CONVEYOR_BELT_IDENTIFIER, IronConveyorBelt::new, IronConveyorBeltBlockEntity::new);
        IRON_SLOPED_CONVEYOR_BELT_UP_BLOCK_ENTITY = register(IRON_SLOPED_CONVEYOR_BELT_UP_IDENTIFIER, IronSlopedConveyorBeltUp::new, IronSlopedConveyorBeltUpBlockEntity::new);
        IRON_SLOPED_CONVEYOR_BELT_DOWN_BLOCK_ENTITY = register(IRON_SLOPED_CONVEYOR_BELT_DOWN_IDENTIFIER, IronSlopedConveyorBeltDown::new, IronSlopedConveyorBeltDownBlockEntity::new);
        IRON_FILTER_CONVEYOR_BELT_BLOCK_ENTITY = register(IRON_FILTER_CONVEYOR_BELT_IDENTIFIER, IronFilterConveyorBelt::new, IronFilterConveyorBeltBlockEntity::new);
        GOLD_CONVEYOR_BELT_BLOCK_ENTITY = register(GOLD_CONVEYOR_BELT_IDENTIFIER, GoldConveyorBelt::new, GoldConveyorBeltBlockEntity::new);
        GOLD_SLOPED_CONVEYOR_BELT_UP_BLOCK_ENTITY = register(GOLD_SLOPED_CONVEYOR_BELT_UP_IDENTIFIER, GoldSlopedConveyorBeltUp::new, GoldSlopedConveyorBeltUpBlockEntity::new);
        GOLD_SLOPED_CONVEYOR_BELT_DOWN_BLOCK_ENTITY = register(GOLD_SLOPED_CONVEYOR_BELT_DOWN_IDENTIFIER, GoldSlopedConveyorBeltDown::new, GoldSlopedConveyorBeltDownBlockEntity::new);
        GOLD_FILTER_CONVEYOR_BELT_BLOCK_ENTITY = register(GOLD_FILTER_CONVEYOR_BELT_IDENTIFIER, GoldFilterConveyorBelt::new, GoldFilterConveyorBeltBlockEntity::new);
    }

    /**
     * Registers block, item and block entity type in that order under one identifier, and returns
     * the registered type. The type is built from this block alone, so only this block may carry
     * its entity.
     */
    private static <T extends class_2586> class_2591<T> register(class_2960 identifier, Function<class_4970.class_2251, class_2248> blockFactory, class_2591.class_5559<T> blockEntityFactory) {
        class_2248 block = blockFactory.apply(class_4970.class_2251.method_9637());
        class_2378.method_10230(class_7923.field_41175, identifier, block);
        // A new item with default settings wraps the block just created. Because it shares the
        // identifier, the item can be found by the belt's identifier.
        class_2378.method_10230(class_7923.field_41178, identifier, new ConveyorBeltBockItem(block, new class_1792.class_1793()));
        // The null argument builds the type with no data-fixer type. Registering returns the same
        // type object, which the caller stores.
        return class_2378.method_10230(class_7923.field_41181, identifier, class_2591.class_2592.method_20528(blockEntityFactory, block).method_11034(null));
    }
}
