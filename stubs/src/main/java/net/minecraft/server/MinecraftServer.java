// Stand-in for Minecraft's integrated server and client: the console game session, a tick after each line.
package net.minecraft.server;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class MinecraftServer {
	public final PrintStream out;
	private final Map<String, class_3218> worlds = new LinkedHashMap<>();
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	private MinecraftServer(PrintStream out) {
		this.out = out;
		for (String name : List.of("overworld", "the_nether")) {
			class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", name));
			worlds.put(key.toString(), new class_3218(key));
		}
	}

	public Iterable<class_3218> method_3738() { return worlds.values(); }

	public static MinecraftServer play(BufferedReader in, PrintStream out) throws IOException {
		MinecraftServer server = new MinecraftServer(out);
		// Each registration listener gets null for the registry access and the environment, where
		// Fabric passes real values.
		CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(server.dispatcher, null, null));
		ServerLifecycleEvents.SERVER_STARTED.forEach(listener -> listener.onServerStarted(server));
		for (String line; (line = in.readLine()) != null; server.tick()) {
			try {
				server.console(line.trim());
			} catch (RuntimeException | IOException e) {
				out.println(e + "; lines: join|summon|kill|inv NAME, tp NAME X Y Z [YAW] [DIMENSION], [NAME] /COMMAND, gamerule, tab");
			}
		}
		return server;
	}

	public class_1297 find(String nameOrUuid) {
		return worlds.values().stream().flatMap(world -> world.entities.stream()).filter(entity -> entity.name.equals(nameOrUuid) || entity.method_5845().equals(nameOrUuid)).findFirst().orElse(null);
	}

	private void console(String line) throws IOException {
		String[] words = line.split(" +");
		class_3218 overworld = worlds.get("minecraft:overworld");
		class_1297 entity = find(words[words.length > 1 ? 1 : 0]);
		class_1297 typist = line.startsWith("/") ? null : find(words[0]);
		if (line.startsWith("/") || words.length > 1 && words[1].startsWith("/") && typist instanceof class_3222) {
			class_2168 source = new class_2168(this, typist);
			try {
				dispatcher.execute(line.substring(line.indexOf('/') + 1), source);
			} catch (CommandSyntaxException e) {
				source.method_9213(class_2561.method_43471(e.getMessage()));
			}
		} else if (line.equals("gamerule")) {
			worlds.forEach((id, world) -> out.println(id + " field_59751 = " + world.method_64395().get(class_1928.field_59751)));
		} else if (line.equals("tab")) {
			ItemGroupEvents.FabricItemGroupEntries entries = new ItemGroupEvents.FabricItemGroupEntries();
			ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).forEach(listener -> listener.modifyEntries(entries));
			out.println(class_7706.field_41060 + " tab: " + entries.stream().map(item -> item.settings.key).toList());
		} else if (words[0].equals("join")) {
			new class_3222(overworld, words[1], UUID.randomUUID());
		} else if (words[0].equals("summon")) {
			new class_1308(overworld, words[1], UUID.randomUUID());
		} else if (words[0].equals("tp")) {
			class_1937 world = words.length > 6 ? Objects.requireNonNull(worlds.get(words[6]), words[6]) : entity.world;
			entity.x = Double.parseDouble(words[2]);
			entity.y = Double.parseDouble(words[3]);
			entity.z = Double.parseDouble(words[4]);
			entity.yaw = words.length > 5 ? Float.parseFloat(words[5]) : entity.yaw;
			entity.world.entities.remove(entity);
			(entity.world = world).entities.add(entity);
		} else if (words[0].equals("kill")) {
			class_3222 player = (class_3222) entity;
			player.method_6078(new class_1282());
			player.world.entities.remove(player);
			class_3222 respawned = new class_3222(overworld, player.name, player.uuid);
			ServerPlayerEvents.AFTER_RESPAWN.forEach(listener -> listener.afterRespawn(player, respawned, false));
		} else if (words[0].equals("inv")) {
			class_3222 player = (class_3222) entity;
			for (int slot = 0; slot < 36; slot++) {
				class_1799 stack = player.method_31548().get(slot);
				if (!stack.method_7960()) {
					List<String> tooltip = new ArrayList<>();
					stack.method_7909().method_67187(stack, new class_1792.class_9635(), new class_10712(), text -> tooltip.add(text.getString()), new class_1836());
					out.println("slot " + slot + (slot == 0 ? " held " : " ") + stack.method_7909().settings.key + " \"" + Objects.requireNonNullElse(stack.method_58694(class_9334.field_49631), stack.method_7909().settings.key) + "\" tooltip " + tooltip + " components " + stack.components + " model " + draw(stack, player));
				}
			}
		} else {
			throw new IllegalArgumentException(line);
		}
	}

	private void tick() {
		for (class_3218 world : worlds.values()) {
			for (class_1297 entity : List.copyOf(world.entities)) {
				for (int slot = 0; entity instanceof class_3222 player && slot < 36; slot++) {
					class_1799 stack = player.method_31548().get(slot);
					if (!stack.method_7960()) {
						stack.method_7909().method_7888(stack, world, player, null);
					}
				}
			}
		}
	}

	/** The client: the model of the frame drawn for the stack in its holder's hand, from the item's model file. */
	private String draw(class_1799 stack, class_1297 holder) throws IOException {
		class_2960 id = stack.method_7909().settings.key.value;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("assets/" + id.namespace() + "/items/" + id.path() + ".json")) {
			if (in == null) {
				return "none: no model found for " + id;
			}
			JsonObject model = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("model");
			class_1800 property = class_10482.field_55408.entrySet().stream().filter(codec -> codec.getKey().toString().equals(model.get("property").getAsString())).findFirst().get().getValue().decode(model);
			// The property reads a new client world built only from the holder's dimension key,
			// with seed 0, unlike the game client, which passes its own live world.
			float value = property.method_65644(stack, new class_638(holder.world.method_27983()), holder, 0) * model.get("scale").getAsFloat();
			String frame = "none";
			for (JsonElement entry : model.getAsJsonArray("entries")) {
				if (entry.getAsJsonObject().get("threshold").getAsFloat() <= value) {
					frame = entry.getAsJsonObject().getAsJsonObject("model").get("model").getAsString();
				}
			}
			return frame;
		}
	}
}
