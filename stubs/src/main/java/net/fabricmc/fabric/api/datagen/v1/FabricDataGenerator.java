// Stand-in for Fabric API's FabricDataGenerator: runs its packs' providers.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.*;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;

public final class FabricDataGenerator {
	private final FabricDataOutput output;
	private final List<FabricModelProvider> providers = new ArrayList<>();

	public FabricDataGenerator(Path path) { output = new FabricDataOutput(path); }
	public Pack createPack() { return new Pack(); }

	public void run() throws Exception {
		for (FabricModelProvider provider : providers) { provider.run(); }
	}

	public final class Pack {
		public <T extends FabricModelProvider> T addProvider(Factory<T> factory) {
			T provider = factory.create(output);
			providers.add(provider);
			return provider;
		}

		public interface Factory<T> { T create(FabricDataOutput output); }
	}
}
