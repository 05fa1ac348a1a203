// Stand-in for Fabric API's FabricDataGenerator: runs its packs' providers.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;

/**
 * Keeps providers in a plain list, unlike Fabric's DataGenerator subclass.
 */
public final class FabricDataGenerator extends ArrayList<FabricModelProvider> {
	private final FabricDataOutput output;

	public FabricDataGenerator(Path path) { output = new FabricDataOutput(path); }
	public Pack createPack() { return new Pack(); }

	public void run() throws Exception {
		for (FabricModelProvider provider : this) { provider.run(); }
	}

	public final class Pack {
		public void addProvider(Factory<? extends FabricModelProvider> factory) { add(factory.create(output)); }

		public interface Factory<T> { T create(FabricDataOutput output); }
	}
}
