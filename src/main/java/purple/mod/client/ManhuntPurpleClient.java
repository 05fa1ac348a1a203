/*
 * Registers the compass angle codec under a namespaced id, so item model files naming that
 * property type decode to ManhuntCompassAngle.
 */
package purple.mod.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperties;
import net.minecraft.resources.Identifier;

@Environment(EnvType.CLIENT)
public class ManhuntPurpleClient implements ClientModInitializer {
   @Override
   public void onInitializeClient() {
      RangeSelectItemModelProperties.ID_MAPPER.put(Identifier.fromNamespaceAndPath("manhunt-purple","manhunt_angle"), ManhuntCompassAngle.CODEC);
   }
}
