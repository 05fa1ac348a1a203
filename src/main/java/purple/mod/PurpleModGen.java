/*
 * Data-generation entry point that adds one pack with a model provider. The provider writes no
 * block-state models and writes the compass item model, whose look is chosen from the entries
 * returned by method_65440 according to ManhuntCompassAngle's value.
 */
package purple.mod;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_10410;
import net.minecraft.class_10448;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

import org.jspecify.annotations.NonNull;

@Environment(EnvType.CLIENT)
public class PurpleModGen implements DataGeneratorEntrypoint{
    @Override
	public void onInitializeDataGenerator(@NonNull FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		pack.addProvider(CompassModelGen::new);
	}

    @Environment(EnvType.CLIENT)
    private static class CompassModelGen extends FabricModelProvider {

		public CompassModelGen(FabricDataOutput output) {
			super(output);
		}

		@Override
		public void generateBlockStateModels(@NonNull class_4910 blockStateModelGenerator) {
		}

		@Override
		public void generateItemModels(@NonNull class_4915 itemModelGenerator) {
			List<class_10448.class_10449> list = itemModelGenerator.method_65440(ManhuntPurple.MANHUNT_COMPASS);
			// The ManhuntCompassAngle passed here is encoded through its CODEC into the written
			// model, which is why the client registers that codec under its id.
			itemModelGenerator.field_55245.method_75343(ManhuntPurple.MANHUNT_COMPASS, class_10410.method_65489(new ManhuntCompassAngle(), 32.0F, list));
		}
	}
}
