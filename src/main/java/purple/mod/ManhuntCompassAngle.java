/*
 * Computes the compass needle value on the client as a fraction of a turn in [0, 1). When the
 * stack carries a speedrunner position in the viewer's dimension, it returns the bearing to that
 * block relative to the holder's facing; otherwise it returns a random value on each call. The
 * empty record is serialized through CODEC under the id registered by the client initializer.
 */
package purple.mod;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11566;
import net.minecraft.class_1799;
import net.minecraft.class_1800;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_4208;
import net.minecraft.class_638;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

@Environment(EnvType.CLIENT)
public record ManhuntCompassAngle() implements class_1800 {
	public static final MapCodec<ManhuntCompassAngle> CODEC =
		RecordCodecBuilder.mapCodec((instance) -> instance.point(new ManhuntCompassAngle()));

	@Override
	public float method_65644(@NonNull class_1799 stack, @Nullable class_638 world, @Nullable class_11566 owner, int modelSeed) {
		class_4208 pos = stack.method_58694(ModComponents.SPEEDRUNNER_POS);

		// A missing position, world or holder, or a different dimension gives a fresh random value
		// on each call, so the needle spins.
		if (pos == null || world == null || owner == null) {
			return randomSpinAngle();
		}
		if (pos.comp_2207() != world.method_27983()) {
			return randomSpinAngle();
		}
		return (float) normalAngleFromPos(owner, pos.comp_2208());
	}

	@Override
	public @NonNull MapCodec<? extends class_1800> method_65643() {
		return CODEC;
	}

	public static double getAngleFromEntityToPos(class_11566 owner, @NonNull class_2338 blockPos) {
		class_243 blockPosCenter = class_243.method_24953(blockPos);
		class_243 holderPos = owner.method_73189();

		// atan2 returns radians in [-π, π], so dividing by a full turn gives a fraction in [-0.5,
		// 0.5].
		return Math.atan2(blockPosCenter.method_10215() - holderPos.method_10215(), blockPosCenter.method_10216() - holderPos.method_10216()) / ((float) Math.PI * 2.0F);
	}

	public static double normalAngleFromPos(class_11566 owner, @NonNull class_2338 blockPos) {
		float angle = (float)getAngleFromEntityToPos(owner, blockPos); //angle to the block as a fraction of a full turn
		float holderAngle = class_3532.method_15341(owner.method_73188() / 360.0F, 1.0F);
		float finalA = (angle - holderAngle) - 0.25F;

		// Truncating to thousandths and then applying floorMod wraps any value into 0.000 to
		// 0.999. For example, finalA = -0.3 gives (long)(-300.0) = -300, floorMod(-300, 1000) =
		// 700, result 0.7. Likewise, 1.2345 gives 1234, then 234, then 0.234.
		return Math.floorMod((long)(finalA * 1000.0F), 1000) / 1000.0F;
	}


    public static float randomSpinAngle() {
		return (float)Math.random();
	}
}
