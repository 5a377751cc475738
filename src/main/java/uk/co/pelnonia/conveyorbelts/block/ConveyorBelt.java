/*
 * Base block for the conveyor belts, holding a horizontal FACING and an ENABLED flag in the block
 * state. At placement, FACING comes from the placement context's direction, possibly reversed by
 * an invert setting (read from the client's own toggle or from the server's per-player map), and
 * ENABLED comes from the redstone signal. After that, neighbour updates and the first add keep
 * ENABLED in step with the signal. While enabled, non-sneaking living entities that collide with
 * the block are pushed along FACING, with the strength chosen by the overridable moveEntityOn.
 * Removing the block spills its ConveyorBeltBlockEntity's stacks, and using it opens its screen on
 * the server.
 */
package uk.co.pelnonia.conveyorbelts.block;

import net.minecraft.class_124;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2960;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import uk.co.pelnonia.conveyorbelts.ConveyorBelts;
import uk.co.pelnonia.conveyorbelts.blockEntity.ConveyorBeltBlockEntity;
import uk.co.pelnonia.conveyorbelts.blockItem.ConveyorBeltBockItem;
import uk.co.pelnonia.conveyorbelts.client.ConveyorBeltsClient;

public abstract class ConveyorBelt extends class_2237
{
    /**
     * Direction colliding entities are pushed in; it is set by method_9605 and read by
     * method_9548.
     */
    public static final class_2753 FACING = class_2741.field_12481;

    /**
     * When setDefaultState is false, the constructor returns right after super and leaves the
     * default state untouched; the iron and gold flat belts both pass false.
     */
    public ConveyorBelt(class_4970.class_2251 settings, boolean setDefaultState)
    {
        super(settings);

        if(!setDefaultState){
            return;
        }

        this.method_9590(
                this.field_10647.method_11664()
                .method_11657(ENABLED, true)
                .method_11657(FACING, class_2350.field_11043)
        );
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every state of this block carries both values; if one were left out here, the with and
        // get calls on it further down would no longer have a property to work on.
        builder.method_11667(ENABLED, FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Starts as the reverse of the context's direction; if invert is on, it is reversed again
        // and ends up as the context's own direction.
        class_2350 direction = ctx.method_8042().method_10153();

        boolean invert = false;

        class_1657 player = ctx.method_8036();

        // With no player, the plain default state is returned, so neither the invert setting nor
        // the redstone signal is consulted.
        if(player == null){
            return this.method_9564();
        }

        // The client reads its single static toggle, while the server looks up the setting per
        // player by method_5667.
        if(ctx.method_8045().field_9236){
            invert = ConveyorBeltsClient.invertBeltPlacement;
        }
        else{
            Boolean playerInvert = ConveyorBelts.invertBeltPlacementOfPlayer.get(player.method_5667());
            // A player with no entry counts as not inverted; the null check also avoids unboxing a
            // missing Boolean.
            invert = playerInvert != null && playerInvert;
        }

        if (invert){
            direction = direction.method_10153();
        }

        // ENABLED starts false if the placement position already has a signal, which is the same
        // value updateEnabled would set later.
        return this.method_9564().method_11657(ENABLED, !ctx.method_8045().method_49803(ctx.method_8037())).method_11657(FACING, direction);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The same box for every state: one block wide and 0.375 high, which is 6 of 16 pixels.
        return class_259.method_1081(0f, 0f, 0f, 1f, 0.375f, 1f);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Only runs when the block itself changes, so a redstone toggle of ENABLED or a FACING
        // change never spills the items.
        if (state.method_26204() != newState.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof ConveyorBeltBlockEntity conveyorBeltBlockEntity) {
                for (int i = 0; i < conveyorBeltBlockEntity.method_5439(); ++i) {
                    class_1799 stack = conveyorBeltBlockEntity.method_5438(i);
                    // Each slot's stack is spawned at the block's integer corner coordinates.
                    class_1264.method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), stack);
                }

                world.method_8455(pos, this);
            }

            // super is reached only inside this branch, so a state-only change skips it as well.
            super.method_9536(state, world, pos, newState, moved);
        }
    }


    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // The value is class_1703.method_7608 applied to whatever block entity sits at pos.
        return class_1703.method_7608(world.method_8321(pos));
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit)
    {
        // A belt item in either hand blocks the use: the player is sent the belt_place_on_belt
        // message as an overlay and field_5811 is returned, so the screen is never opened.
        if(player.method_5998(class_1268.field_5808).method_7909() instanceof ConveyorBeltBockItem || player.method_5998(class_1268.field_5810).method_7909() instanceof ConveyorBeltBockItem)
        {
            player.method_7353(class_2561.method_43471("text.conveyorbelts.belt_place_on_belt.message").method_27692(class_124.field_1080), true);
            return class_1269.field_5811;
        }

        // Only the server opens the screen, but both sides return field_5812.
        if (!world.field_9236) {
            class_3908 screenHandlerFactory = state.method_26196(world, pos);

            if (screenHandlerFactory != null) {
                player.method_17355(screenHandlerFactory);
            }
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
        // Any neighbour update re-checks the signal, whichever block changed.
        updateEnabled(world, pos, state);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Skipped when the old state was already this block, as happens after updateEnabled's own
        // state write.
        if (!oldState.method_27852(state.method_26204())) {
            updateEnabled(world, pos, state);
        }
    }

    /**
     * True while the belt runs and false while a redstone signal is present at its position;
     * method_9548 returns early when it is false.
     */
    public static final class_2746 ENABLED = class_2741.field_12515;

    // Keeps ENABLED in step with the redstone signal at this position.
    private void updateEnabled(class_1937 world, class_2338 pos, class_2680 state){
        boolean shouldBeEnabled = !world.method_49803(pos);

        boolean isEnabledNow = state.method_11654(ENABLED);

        if(shouldBeEnabled != isEnabledNow){
            // Writes only on a real change, with flag 2. Example: a powered belt with ENABLED true
            // gives shouldBeEnabled false, so ENABLED is rewritten to false; the next update finds
            // both values equal and writes nothing.
            world.method_8652(pos, state.method_11657(ENABLED, shouldBeEnabled), 2);
        }
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if(!state.method_11654(ENABLED)){
            return;
        }

        // Non-living or sneaking entities get no push, but super still runs for them.
        if (entity instanceof class_1309 livingEntity && !livingEntity.method_5715()) {
            class_2350 direction = state.method_11654(FACING);

            class_2382 directionVector = direction.method_10163();

            // The vector for FACING; north, for example, gives (0, 0, -1).
            class_243 vector = new class_243(directionVector.method_10263(), directionVector.method_10264(), directionVector.method_10260());

            moveEntityOn(vector, livingEntity);
        }

        super.method_9548(state, world, pos, entity);
    }

    public void moveEntityOn(class_243 vector, class_1309 livingEntity) {
        // Base strength 1.5, so a north belt passes (0, 0, -1.5) to pushEntity on each collision
        // call.
        vector = vector.method_1021(1.5d);
        pushEntity(vector, livingEntity);
    }

    public void pushEntity(class_243 vector, class_1309 livingEntity) {
        // Every strength, base or subclass, ends here, adding the vector's three components
        // through method_5762.
        livingEntity.method_5762(vector.method_10216(), vector.method_10214(), vector.method_10215());
    }

    /**
     * Identifier of the belt that follows this one in its type cycle; each concrete belt shown
     * returns a fixed identifier.
     */
    public abstract class_2960 getNextCycleBeltType();
}
