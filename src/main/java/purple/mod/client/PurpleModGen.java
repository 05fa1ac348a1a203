/*
 * Data-generation entry point that writes the manhunt compass item model. It builds the vanilla
 * compass frame entries for the item and wraps them in a range-select model driven by
 * ManhuntCompassAngle. That model has to be registered at runtime by the client initializer for
 * the output to load.
 */
package purple.mod.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.renderer.item.RangeSelectItemModel;

import org.jspecify.annotations.NonNull;

import purple.mod.ManhuntPurple;

@Environment(EnvType.CLIENT)
public class PurpleModGen implements DataGeneratorEntrypoint {
   @Override
   public void onInitializeDataGenerator(@NonNull FabricDataGenerator fabricDataGenerator) {
      FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
      // The provider is given as a constructor reference, so the generator builds it with the
      // pack's output.
      pack.addProvider(CompassModelGen::new);
   }

   private static class CompassModelGen extends FabricModelProvider {
      public CompassModelGen(FabricPackOutput output) {
         super(output);
      }

      /**
       * Left empty because the item has no block states to generate.
       */
      public void generateBlockStateModels(@NonNull BlockModelGenerators blockStateModelGenerator) {
      }

      public void generateItemModels(@NonNull ItemModelGenerators itemModelGenerator) {
         // These are the compass frame entries, each one selected by a threshold.
         List<RangeSelectItemModel.Entry> list = itemModelGenerator.createCompassModels(ManhuntPurple.MANHUNT_COMPASS);
         // A scale of 32 maps the property's [0, 1) value onto the thresholds, e.g. 0.75 × 32 =
         // 24.
         itemModelGenerator.itemModelOutput.accept(ManhuntPurple.MANHUNT_COMPASS,
                 ItemModelUtils.rangeSelect(new ManhuntCompassAngle(), 32.0F, list));
      }
   }
}
