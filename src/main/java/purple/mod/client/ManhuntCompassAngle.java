/*
 * Computes the client-side needle value for the manhunt compass as a fraction of a full turn in
 * [0, 1). The value is read from the stack's speedrunner-position component. When that component,
 * the level or the holder is missing, or the position lies in another dimension, a random value
 * makes the needle spin. Otherwise it is the bearing from the holder to the target's block centre,
 * taken relative to the holder's facing.
 */
package purple.mod.client;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

import purple.mod.ModComponents;

@Environment(EnvType.CLIENT)
public record ManhuntCompassAngle() implements RangeSelectItemModelProperty {
   /**
    * The record has no fields, so the codec always decodes to a fresh instance with no data.
    */
   public static final @NonNull MapCodec<ManhuntCompassAngle> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
      return instance.point(new ManhuntCompassAngle());
   });


   /**
    * Returns 0 to 1 turns; modelSeed is unused.
    */
   public float get(@NonNull ItemStack itemStack, @Nullable ClientLevel clientLevel, @Nullable ItemOwner itemOwner, int modelSeed) {
      GlobalPos globalPos = itemStack.get(ModComponents.SPEEDRUNNER_POS);
      if (globalPos == null) {
         return randomSpinAngle();
      } else if (clientLevel == null) {
         return randomSpinAngle();
      } else if (globalPos.dimension() != clientLevel.dimension()) {
         return randomSpinAngle();
      } else if (itemOwner == null) {
         return randomSpinAngle();
      } else {
         return (float)normalAngleFromPos(itemOwner,globalPos.pos());
      }
   }

   public @NonNull MapCodec<? extends RangeSelectItemModelProperty> type() {
      return CODEC;
   }

   /**
    * atan2 gives radians in [-π, π], and dividing by 2π turns this into a fraction of a turn in
    * [-0.5, 0.5].
    */
   public static double getAngleFromEntityToPos(ItemOwner itemOwner, @NonNull BlockPos blockPos) {
      Vec3 blockPosCenter = Vec3.atCenterOf(blockPos);
      Vec3 holderPos = itemOwner.position();
      return Math.atan2(blockPosCenter.z() - holderPos.z(),blockPosCenter.x() - holderPos.x()) / 6.2831854820251465;
   }

   public static double normalAngleFromPos(ItemOwner itemOwner, @NonNull BlockPos blockPos) {

      float angle = (float)getAngleFromEntityToPos(itemOwner, blockPos);
      // Yaw in degrees becomes a positive fraction of a turn, e.g. -90° gives 0.75.
      float holderAngle = Mth.positiveModulo(itemOwner.getVisualRotationYInDegrees() / 360.0F,1.0F);
      // Example: a target due east (+x) gives an angle of 0; with a yaw of 0, finalA is -0.25,
      // which then wraps to 0.75.
      float finalA = angle - holderAngle - 0.25F;
      // wrap into [0, 1) in steps of 1/1000 of a turn
      return Math.floorMod((long)(finalA * 1000.0F), 1000) / 1000.0F;
   }

   /**
    * Uniform in [0, 1), so each call gives a new value and the needle jitters.
    */
   public static float randomSpinAngle() {
      return (float)Math.random();
   }
}
