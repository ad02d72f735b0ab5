// Stand-in for LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.function.ToIntFunction;

public class LiteralArgumentBuilder<S> extends HashMap<String, LiteralArgumentBuilder<S>> {
	public final String literal;
	public ToIntFunction<CommandContext<S>> command;

	public LiteralArgumentBuilder(String literal) {this.literal = literal;}

	/**
	 * Same-literal children replace each other here; Brigadier merges them.
	 */
	public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {put(child.literal, child); return this;}

	public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {this.command = command; return this;}
}
