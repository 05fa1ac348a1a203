// Stand-in for Minecraft's EntityArgumentType (class_2186): an entity by name or UUID.
package net.minecraft;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Function;

public class class_2186 implements Function<String, String> {
	public static class_2186 method_9309() { return new class_2186(); }
	public String apply(String word) { return word; }

	public static class_1297 method_9313(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		// Looks the word up through the session only, with no selector syntax such as @p, unlike
		// the game.
		class_1297 entity = context.getSource().server.find(context.getArgument(name, String.class));
		if (entity == null) { throw new CommandSyntaxException("No entity was found"); }
		return entity;
	}
}
