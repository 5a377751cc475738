// Stand-in for Fabric API's ModelLoadingRegistry.
package net.fabricmc.fabric.api.client.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.class_3300;

public interface ModelLoadingRegistry {
    List<Function<class_3300, ModelResourceProvider>> RESOURCE_PROVIDERS = new ArrayList<>();
    /**
     * Providers are only stored in a list here, while Fabric API calls them during model loading.
     */
    ModelLoadingRegistry INSTANCE = RESOURCE_PROVIDERS::add;

    void registerResourceProvider(Function<class_3300, ModelResourceProvider> providerSupplier);
}
