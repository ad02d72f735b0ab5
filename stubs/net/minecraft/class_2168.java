// Stand-in for ServerCommandSource.
package net.minecraft;

import java.util.function.Supplier;

public record class_2168(class_3222 player) {
	public class_3222 method_9207() {
		// Unchecked here; the game throws CommandSyntaxException.
		if (player == null) throw new IllegalStateException("A player is required to run this command here");
		return player;
	}

	public void method_9226(Supplier<class_2561> feedback, boolean broadcast) {player.show(" feedback: " + feedback.get());}
}
