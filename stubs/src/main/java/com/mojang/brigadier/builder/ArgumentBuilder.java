// Stand-in for Brigadier's literal and argument builders, also the command tree's nodes.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Function;

public class ArgumentBuilder<S> {
	public final String name;
	/** Parses the typed word; null for a literal word. */
	public final Function<String, ?> type;
	public final List<ArgumentBuilder<S>> children = new ArrayList<>();
	public Command<S> command;

	public ArgumentBuilder(String name, Function<String, ?> type) { this.name = name; this.type = type; }
	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
	public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }

	public interface Command<S> {
		int run(CommandContext<S> context) throws CommandSyntaxException;
	}
}
