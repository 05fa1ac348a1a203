// Stand-in for Brigadier's CommandDispatcher: parses typed words along the command tree and runs the node.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) { root.then(command); }

	public int execute(String input, S source) throws CommandSyntaxException {
		ArgumentBuilder<S> node = root;
		HashMap<String, Object> arguments = new HashMap<>();
		// Splits on spaces only, so a quoted argument is not read as one word here, unlike
		// Brigadier.
		for (String word : input.trim().split(" +")) {
			node = node == null ? null : node.children.stream().filter(child -> child.type != null || child.name.equals(word)).min(Comparator.comparing(child -> child.type != null)).orElse(null);
			if (node != null && node.type != null) {
				arguments.put(node.name, node.type.apply(word));
			}
		}
		if (node == null || node.command == null) {
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		}
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
