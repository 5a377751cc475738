// Stand-in for Fabric API's ModelProviderContext.
package net.fabricmc.fabric.api.client.model;

public interface ModelProviderContext {}
