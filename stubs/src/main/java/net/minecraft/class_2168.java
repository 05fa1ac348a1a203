// Stand-in for Minecraft's ServerCommandSource (class_2168).
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
	final MinecraftServer server;
	private final class_1297 entity;

	public class_2168(MinecraftServer server, class_1297 entity) { this.server = server; this.entity = entity; }
	public class_1297 method_9228() { return entity; }

	public class_3222 method_9207() throws CommandSyntaxException {
		if (entity instanceof class_3222 player) { return player; }
		throw new CommandSyntaxException("A player is required to run this command here");
	}

	/**
	 * Prints to the session's output and ignores broadcastToOps, which in the game also sends the
	 * message to operators.
	 */
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { server.out.println(feedback.get().getString()); }
	public void method_9213(class_2561 error) { server.out.println("error: " + error.getString()); }
}
