// Stand-in for CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> extends LiteralArgumentBuilder<S> {
	public CommandDispatcher() {super("");}

	public void register(LiteralArgumentBuilder<S> command) {then(command);}

	public int execute(String input, S source) {
		LiteralArgumentBuilder<S> node = this;
		for (String word : input.split(" ")) node = node.getOrDefault(word, new LiteralArgumentBuilder<>(word));
		// Unknown input throws IllegalArgumentException here; Brigadier throws the checked
		// CommandSyntaxException.
		if (node.command == null) throw new IllegalArgumentException("Unknown or incomplete command");
		return node.command.applyAsInt(new CommandContext<>(source));
	}
}
