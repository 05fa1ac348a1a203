/*
 * Mixin that, at the head of method_6078 on class_3222, gathers each inventory stack matching
 * ManhuntPurple.MANHUNT_COMPASS into a list and stores it in ManhuntPurple.CompassRecovery under
 * the player's method_5667 key.
 */
package purple.mod.mixin;

import java.util.ArrayList;

import net.minecraft.class_1282;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import purple.mod.ManhuntPurple;

@Mixin(class_3222.class)
public abstract class PlayerEntityMixin {
    // Takes the manhunt compasses out of the inventory on death and keeps copies for recovery
    @Inject(method = "method_6078", at = @At("HEAD"))
    private void takeCompasses(class_1282 damageSource, CallbackInfo callbackInfo) {
        // At runtime the mixin instance is the target object, so the cast through Object reaches
        // its members.
        class_3222 player = (class_3222)(Object) this;

        ArrayList<class_1799> compasses = new ArrayList<>();
        for (class_1799 itemStack : player.method_31548()) {
            if (itemStack.method_31574(ManhuntPurple.MANHUNT_COMPASS)) {
                // The method_7972 result is saved before method_7939(0) alters the original stack.
                compasses.add(itemStack.method_7972());
                itemStack.method_7939(0);
            }
        }
        // A list is stored even when nothing matched, leaving an empty entry.
        ManhuntPurple.CompassRecovery.put(player.method_5667(), compasses);
    }
}
