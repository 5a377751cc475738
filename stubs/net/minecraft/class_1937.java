// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final Set<class_2338> poweredPositions = new HashSet<>();
    public final List<class_1799> droppedStacks = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }
    /**
     * Power here comes only from poweredPositions, not from signals of neighbouring blocks as in
     * Minecraft.
     */
    public boolean method_49803(class_2338 pos) { return poweredPositions.contains(pos); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /**
     * This does nothing here, while Minecraft notifies the neighbouring blocks.
     */
    public void method_8455(class_2338 pos, class_2248 block) {}

    public void method_8544(class_2338 pos) { blockEntities.remove(pos); }

    /**
     * The flags are ignored here, while Minecraft uses them to choose neighbour updates and client
     * syncing.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 oldState = method_8320(pos);
        if (oldState.equals(state)) {
            return false;
        }
        states.put(pos, state);
        oldState.method_26204().method_9536(oldState, this, pos, state, false);
        if (state.method_26204() instanceof class_2343 provider && !blockEntities.containsKey(pos)) {
            blockEntities.put(pos, provider.method_10123(pos, state));
        }
        state.method_26204().method_9615(state, this, pos, oldState, false);
        return true;
    }

    public void method_18471() {
        for (class_2586 blockEntity : blockEntities.values()) {
            tick(blockEntity);
        }
    }

    private <T extends class_2586> void tick(T blockEntity) {
        class_2680 state = method_8320(blockEntity.method_11016());
        class_5558<T> ticker = ((class_2343) state.method_26204()).method_31645(this, state, (class_2591<T>) blockEntity.method_11017());
        if (ticker != null) {
            ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
        }
    }
}
