// Stand-in for Fabric API's FabricModelProvider: writes item models as JSON.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import java.nio.file.*;
import java.util.Objects;
import java.util.stream.Collectors;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;

public abstract class FabricModelProvider {
	private final FabricDataOutput output;

	public FabricModelProvider(FabricDataOutput output) { this.output = output; }
	public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);
	public abstract void generateItemModels(class_4915 itemModelGenerator);

	public void run() throws Exception {
		generateBlockStateModels(new class_4910());
		class_4915 items = new class_4915();
		generateItemModels(items);
		for (class_1792 item : items.field_55245.keySet()) {
			class_10448 model = items.field_55245.get(item);
			class_2960 property = Objects.requireNonNull(class_2378.idOf(class_10482.field_55408, model.property().method_65643()), "the property's codec is registered under no id");
			String entries = model.entries().stream().map(entry -> String.format("{\"threshold\":%s,\"model\":{\"type\":\"minecraft:model\",\"model\":\"%s\"}}", entry.threshold(), entry.model()))
				.collect(Collectors.joining(","));
			// Takes the id from the key in the item's settings, so an item built without one fails
			// here. The game reads the id from the item registry.
			class_2960 id = item.settings.key.value;
			Path file = output.path().resolve("assets/" + id.namespace() + "/items/" + id.path() + ".json");
			Files.createDirectories(file.getParent());
			Files.writeString(file, String.format("{\"model\":{\"type\":\"minecraft:range_dispatch\",\"property\":\"%s\",\"scale\":%s,\"entries\":[%s]}}", property, model.scale(), entries));
		}
	}
}
