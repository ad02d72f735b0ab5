// Stand-in for the game's server and Fabric Loader.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.Scanner;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

public class MinecraftServer {
	final class_3218 overworld = new class_3218(class_1937.field_25179, new class_2338(8, 64, -8)), nether = new class_3218(new class_5321<>(class_2960.method_60655("minecraft", "the_nether")), new class_2338(0, 70, 0));
	final class_3324 players = new class_3324();
	final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.accept(in.nextLine());
	}

	/**
	 * Loads only the first main entrypoint, found by a regex on fabric.mod.json's raw text rather
	 * than by parsing the JSON.
	 */
	public MinecraftServer() throws Exception {
		((ModInitializer) Class.forName(new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes()).replaceAll("(?s).*\"main\": \\[\"(.+?)\".*", "$1")).getConstructor().newInstance()).onInitialize();
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
	}

	/**
	 * Reads one scripted line: tick N, a name with nether, or a name then a slash command.
	 */
	public void accept(String line) {
		System.out.println("> " + line);
		String[] words = line.split(" ", 2);
		try {
			if (words[0].equals("tick")) for (int i = Integer.parseInt(words[1]); i > 0; i--) ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(this));
			else if (words[1].equals("nether")) player(words[0]).world = nether;
			else dispatcher.execute(words[1].substring(1), new class_2168(words[0].equals("console") ? null : player(words[0])));
		} catch (RuntimeException e) {
			System.out.println("error: " + e.getMessage());
		}
	}

	/**
	 * Players join on first mention, in the overworld.
	 */
	class_3222 player(String name) {return players.computeIfAbsent(name, n -> new class_3222(n, overworld));}

	public class_3324 method_3760() {return players;}

	public class_3218 method_30002() {return overworld;}
}
