/*
 * Implements Fabric's model resource provider hook, but supplies no model for any identifier, and
 * holds one static identifier for a robotic arm block model.
 */
package uk.co.pelnonia.conveyorbelts.client;

import net.fabricmc.fabric.api.client.model.ModelProviderContext;
import net.fabricmc.fabric.api.client.model.ModelProviderException;
import net.fabricmc.fabric.api.client.model.ModelResourceProvider;
import net.minecraft.class_1100;
import net.minecraft.class_2960;

public class ConveyorBeltsResourceModelProvider implements ModelResourceProvider {
	/**
	 * The string splits at the colon into namespace conveyorbelts and path block/robotic_arm.
	 */
	public static final class_2960 ROBOTIC_ARM_MODEL = new class_2960("conveyorbelts:block/robotic_arm");

	// Supplies no models; returning null leaves loading to other providers
	@Override
	public class_1100 loadModelResource(class_2960 identifier, ModelProviderContext modelProviderContext) throws ModelProviderException {
		return null;
	}
}
