/*
 * Server-side entry point. It registers the compass item when the class loads, and onInitialize
 * registers a respawn listener, a server-start hook that sets one game rule to false in every
 * world, the /compass command tree and an item-group entry. The set and clear commands act only
 * when the stack from method_6047 of the command's living entity is a compass, and get gives a new
 * compass to the player. On respawn, stacks listed for the player's UUID in CompassRecovery are
 * handed back.
 */
package purple.mod;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.jspecify.annotations.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ManhuntPurple implements ModInitializer {
	public static final String MOD_ID = "manhunt-purple";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Keyed by player UUID; afterRespawn reads the list for the respawned player and gives each
	 * stack in list order.
	 */
	public static final HashMap<UUID,ArrayList<class_1799>> CompassRecovery = new HashMap<>();
	


	@Override
	public void onInitialize() {
		// The body is empty. Calling it loads ModComponents so that its static fields register the
		// components.
		ModComponents.initialize();
		ServerPlayerEvents.AFTER_RESPAWN.register(new HunterDeathListener());
		ServerLifecycleEvents.SERVER_STARTED.register(server -> {
			for (class_3218 world : server.method_3738()) {
				world.method_64395().method_76186(class_1928.field_59751, false, server);
			}
		});

		
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			// Builds /compass set <speedrunner>, /compass clear and /compass get, where the
			// speedrunner argument is an entity argument from class_2186.method_9309.
			dispatcher.register(class_2170.method_9247("compass")
				.then(class_2170.method_9247("set")
					.then(class_2170.method_9244("speedrunner", class_2186.method_9309())
						.executes(ManhuntPurple::speedRunnerSetCommand)))
				.then(class_2170.method_9247("clear")
					.executes(ManhuntPurple::speedRunnerClearCommand))
				.then(class_2170.method_9247("get").executes(ManhuntPurple::getCompass))
			);
		});

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(MANHUNT_COMPASS);
		});
		
		
		LOGGER.info("manhunt-purple initialized");
	}

	/**
	 * Static initializers run when the class loads, before onInitialize can run on an instance, so
	 * the item is already registered when the item-group callback adds it.
	 */
	public static final @NonNull class_1792 MANHUNT_COMPASS = registerItem("manhunt_compass", ManhuntCompass::new,
		new class_1792.class_1793().method_7889(1));

	public static <GenericItem extends class_1792> @NonNull GenericItem registerItem(@NonNull String name, Function<class_1792.class_1793, GenericItem> factory, class_1792.@NonNull class_1793 settings) {
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, name));

		// The key is attached to the settings before the factory builds the item, and the same key
		// is then used to register it in class_7923.field_41178.
		GenericItem registeredItem = factory.apply(settings.method_63686(itemKey));

		class_2378.method_39197(class_7923.field_41178, itemKey, registeredItem);

		return Objects.requireNonNull(registeredItem, "item " + name + " is null");
	}

	private static int speedRunnerSetCommand(CommandContext<class_2168> context) throws CommandSyntaxException {
		// A source whose entity is not a class_1309 skips the whole branch and returns 0 with no
		// message.
		if (context.getSource().method_9228() instanceof class_1309 hunter) {
			class_1297 speedrunner = class_2186.method_9313(context, "speedrunner");

			class_1799 heldStack = hunter.method_6047();
			if (heldStack.method_7909() instanceof ManhuntCompass) {
				// Clearing first drops the previous target's SPEEDRUNNER_POS, so the needle spins
				// until the next method_7888 call records the new target's position.
				ManhuntCompass.removeTarget(heldStack);
				ManhuntCompass.setTarget(heldStack, speedrunner);
				context.getSource().method_9226(() -> class_2561.method_43471("Speedrunner set"), false);
				return 1;
			}

			context.getSource().method_9213(NotHoldingCompassError);
		}

    	return 0;
	}

	private static int speedRunnerClearCommand(CommandContext<class_2168> context) {
		if (context.getSource().method_9228() instanceof class_1309 hunter) {
			
			class_1799 heldStack = hunter.method_6047();
			if (heldStack.method_7909() instanceof ManhuntCompass) {
				ManhuntCompass.removeTarget(heldStack);

				context.getSource().method_9226(() -> class_2561.method_43471("Speedrunner cleared"), false);
				return 1;
			}

			context.getSource().method_9213(NotHoldingCompassError);
		}

    	return 0;
	}

	private static int getCompass(@NonNull CommandContext<class_2168> context) throws CommandSyntaxException{
		// A CommandSyntaxException from method_9207 propagates to the dispatcher, and in that case
		// nothing is given.
		class_3222 hunter = context.getSource().method_9207();
		hunter.method_7270(new class_1799(MANHUNT_COMPASS));

		return 0;
	}

	private static final class_2561 NotHoldingCompassError = class_2561.method_43471("Please hold the Manhunt Compass");

	/**
	 * A non-static inner class, so it is created from the instance in onInitialize. It looks up
	 * CompassRecovery by the new player's method_5667 UUID and gives each stored stack with
	 * method_7270, doing nothing when no list is stored.
	 */
	private class HunterDeathListener implements ServerPlayerEvents.AfterRespawn {

		@Override
		public void afterRespawn(@NonNull class_3222 oldPlayer, @NonNull class_3222 newPlayer, boolean alive) {
			LOGGER.info("this is running");

			ArrayList<class_1799> items = CompassRecovery.get(newPlayer.method_5667());
			if (items != null) {
				LOGGER.info("item isnt none");
				for (class_1799 stack : items) {
					newPlayer.method_7270(stack);
				}
			}
		}

	}



	
}
