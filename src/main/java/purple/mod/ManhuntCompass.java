/*
 * Implements the compass item on the server side. A target is stored on the stack as a UUID
 * string, and each call of method_7888 looks that entity up and copies its dimension and block
 * position into SPEEDRUNNER_POS, which the client angle property reads to aim the needle.
 * setTarget and removeTarget write and clear these components, and the tooltip reports when no
 * target is stored.
 */
package purple.mod;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_4208;
import net.minecraft.class_9334;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

public class ManhuntCompass extends class_1792{
	
	public ManhuntCompass(class_1792.class_1793 settings) {
		super(settings);
	}
	
	@Nullable 
	public static UUID getSpeedRunnerUUID(class_1799 stack) {
		// Returns null when the component is absent, while a stored string that is not a valid
		// UUID makes UUID.fromString throw IllegalArgumentException.
		String speedrunner_string = stack.method_58694(ModComponents.SPEED_RUNNER_UUID_STRING);
		
		return speedrunner_string == null ? null : UUID.fromString(speedrunner_string);
	}
	
	@Override
	public void method_7888(@Nullable class_1799 stack, @Nullable class_3218 world, @Nullable class_1297 entity, @Nullable class_1304 slot) {
		if (world == null || world.method_8608() || stack == null) {
			return;
		}
		UUID uuid = getSpeedRunnerUUID(stack);

		if (uuid == null) {
			return;
		}

		// method_18470 is tried first and method_66347 second. When both find nothing the method
		// returns without writing, so SPEEDRUNNER_POS keeps the last position recorded.
		class_1297 speedrunner = world.method_18470(uuid);
		
		if (speedrunner == null) {
			speedrunner = world.method_66347(uuid);
			if (speedrunner == null) {
				return;
			}
		}
		
		// The first part is the value the client compares with its own world.method_27983() to
		// decide whether to point or spin, and the second is the block position it aims at.
		class_4208 pos = new class_4208(speedrunner.method_73183().method_27983(), speedrunner.method_24515());
		stack.method_57379(ModComponents.SPEEDRUNNER_POS, pos);
	}

	@Override
	public void method_67187(
			@NonNull class_1799 stack,
			class_1792.@NonNull class_9635 context,
			@NonNull class_10712 displayComponent,
			@NonNull Consumer<class_2561> textConsumer,
			@NonNull class_1836 type) 
	{
		if (stack.method_58694(ModComponents.SPEED_RUNNER_UUID_STRING) == null) {
			textConsumer.accept(class_2561.method_43471("Compass is not set"));
		}
	}
	
	public static void setTarget(class_1799 compassStack, class_1297 speedRunner) {
		if (speedRunner instanceof class_1308 mob) {
			mob.method_5971();
		}
		
		// method_5845 yields the UUID as a string, which is the form getSpeedRunnerUUID parses
		// back.
		compassStack.method_57379(ModComponents.SPEED_RUNNER_UUID_STRING, speedRunner.method_5845());
		compassStack.method_57379(class_9334.field_49631 ,class_2561.method_43471(speedRunner.method_5477().getString() + "'s compass"));
	}
	
	public static void removeTarget(class_1799 compass) {
		// Setting each component to null removes it, returning the stack to the unset state that
		// the tooltip and the angle checks test for.
		compass.method_57379(ModComponents.SPEED_RUNNER_UUID_STRING, null);
		compass.method_57379(ModComponents.SPEEDRUNNER_POS, null);
		compass.method_57379(class_9334.field_49631, null);
		
	}
	

	
}
