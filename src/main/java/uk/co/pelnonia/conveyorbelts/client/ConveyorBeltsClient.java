package uk.co.pelnonia.conveyorbelts.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;

/**
 * The client entrypoint: it registers the model provider.
 */
public class ConveyorBeltsClient implements ClientModInitializer
{
    // When true, belts placed from this client face the other way.
    public static boolean invertBeltPlacement = false;

    @Override
    public void onInitializeClient() {
        // The lambda makes a new provider each time it is applied to a resource manager.
        ModelLoadingRegistry.INSTANCE.registerResourceProvider(resourceManager -> new ConveyorBeltsResourceModelProvider());
    }
}
