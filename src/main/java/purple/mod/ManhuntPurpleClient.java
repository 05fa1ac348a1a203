/*
 * Registers ManhuntCompassAngle.CODEC under the id manhunt-purple:manhunt_angle in
 * class_10482.field_55408, so item models written with that property can be decoded on the client.
 */
package purple.mod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10482;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class ManhuntPurpleClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		class_10482.field_55408.method_65325(class_2960.method_60655(ManhuntPurple.MOD_ID, "manhunt_angle"), ManhuntCompassAngle.CODEC);
	}
}
