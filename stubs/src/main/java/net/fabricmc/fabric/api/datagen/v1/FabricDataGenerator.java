// Stand-in for Fabric API's FabricDataGenerator: runs its packs' providers.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;

public final class FabricDataGenerator extends ArrayList<FabricModelProvider> {
	private final FabricDataOutput output;

	public FabricDataGenerator(Path path) { output = new FabricDataOutput(path); }
	public Pack createPack() { return new Pack(); }

	public void run() throws Exception {
		for (FabricModelProvider provider : this) { provider.run(); }
	}

	public final class Pack {
		public <T extends FabricModelProvider> T addProvider(Factory<T> factory) {
			T provider = factory.create(output);
			add(provider);
			return provider;
		}

		public interface Factory<T> { T create(FabricDataOutput output); }
	}
}
