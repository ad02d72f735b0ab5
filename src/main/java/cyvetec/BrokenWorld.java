/*
 * Adds a command-driven horror session and a per-tick world rule on a Minecraft server, using the
 * Fabric API. onInitialize registers a sound and an item, the /brokenworld commands and a hook
 * that runs at the end of every server tick. "start" stores an 1100-tick countdown per player UUID
 * in a shared static map, gives the archive item, plays the ambience once and shows the lore. Each
 * tick then counts that value down, replaying the ambience and rotating anomaly lines on fixed
 * multiples. "reset" deletes the entry.
 */
package cyvetec;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BrokenWorld implements ModInitializer {
	public static final String MOD_ID = "broken-world-5aty3zha";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	public static final class_2960 AMBIENCE_ID = class_2960.method_60655(MOD_ID, "trackmaker_horror_horror_trailer_520612_v2fh6dcatdapbpzjecrehgtcnw1xyt");
	public static final class_3414 AMBIENCE = class_3414.method_47908(AMBIENCE_ID);
	public static final class_2960 ARCHIVE_ID = class_2960.method_60655(MOD_ID, "broken_archive");
	/**
	 * The registry key is built from ARCHIVE_ID, the same id onInitialize registers this item
	 * under, so the two must stay in step.
	 */
	public static final class_1792 BROKEN_ARCHIVE = new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, ARCHIVE_ID)).method_7889(1));
	/**
	 * Keyed by player UUID. A missing key and a value of 0 both mean no active session, because
	 * the tick reads it with getOrDefault(…, 0).
	 */
	private static final Map<UUID, Integer> NULL_ZONE_TIMERS = new HashMap<>();

	@Override
	public void onInitialize() {
		class_2378.method_10230(class_7923.field_41172, AMBIENCE_ID, AMBIENCE);
		class_2378.method_10230(class_7923.field_41178, ARCHIVE_ID, BROKEN_ARCHIVE);
		registerCommands();
		ServerTickEvents.END_SERVER_TICK.register(BrokenWorld::tickBrokenWorld);
		LOGGER.info("Initializing {}", MOD_ID);
	}

	private static void registerCommands() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
			class_2170.method_9247("brokenworld")
				.then(class_2170.method_9247("lore").executes(context -> {showLore(context.getSource().method_9207()); return 1;}))
				.then(class_2170.method_9247("start").executes(context -> {
					class_3222 player = context.getSource().method_9207();
					NULL_ZONE_TIMERS.put(player.method_5667(), 1100);
					// The second call runs only when the first returns false, and each call gets
					// its own fresh stack from BROKEN_ARCHIVE.
					if (!player.method_7270(BROKEN_ARCHIVE.method_7854())) player.method_7328(BROKEN_ARCHIVE.method_7854(), false);
					context.getSource().method_9226(() -> class_2561.method_43470("BROKEN_WORLD.zip retrouvé. La Faille écoute.").method_27692(class_124.field_1079), false);
					// The start command plays the ambience once itself, because the countdown's
					// first replay only comes at 1000.
					playAmbience(player);
					showLore(player);
					return 1;
				}))
				.then(class_2170.method_9247("reset").executes(context -> {
					// Removing the entry stops the countdown on the next tick. Running "start"
					// again just overwrites the value with 1100.
					NULL_ZONE_TIMERS.remove(context.getSource().method_9207().method_5667());
					context.getSource().method_9226(() -> class_2561.method_43470("Session BROKEN WORLD réinitialisée.").method_27692(class_124.field_1080), false);
					return 1;
				}))
		));
	}

	private static void tickBrokenWorld(MinecraftServer server) {
		for (class_3222 player : server.method_3760().method_14571()) {
			// Anyone outside the Overworld is sent back to the Overworld spawn
			if (player.method_37908().method_27983() != class_1937.field_25179) {
				class_3218 overworld = server.method_30002();
				// Adding 0.5 to x and z puts the player in the middle of the spawn block, not on
				// its corner. The player's current yaw and pitch are passed through unchanged.
				player.method_48105(overworld, overworld.method_43126().method_10263() + 0.5, overworld.method_43126().method_10264(), overworld.method_43126().method_10260() + 0.5, Set.of(), player.method_36454(), player.method_36455(), true);
				player.method_7353(class_2561.method_43470("Le monde refuse de te laisser quitter l'Overworld.").method_27692(class_124.field_1063), true);
			}
			// The modulo checks use the value from before the decrement. So a session started at
			// 1100 gets 1100, 1000 and so on down to 100, and the entry then stays at 0.
			int timer = NULL_ZONE_TIMERS.getOrDefault(player.method_5667(), 0);
			if (timer > 0) {
				NULL_ZONE_TIMERS.put(player.method_5667(), timer - 1);
				// This fires at 1000, 800, 600, 400 and 200, which is five replays. 1100 is
				// skipped because 1100 % 200 is 100.
				if (timer % 200 == 0) playAmbience(player);
				// This fires at every hundred from 1100 to 100, giving eleven lines. Like the
				// dimension warning, it is sent with true, while the lore uses false.
				if (timer % 100 == 0) player.method_7353(class_2561.method_43470(anomalyLine(player, timer)).method_27692(class_124.field_1063), true);
			}
		}
	}

	private static void playAmbience(class_3222 player) {
		player.method_37908().method_8396(null, player.method_24515(), AMBIENCE, class_3419.field_15256, 0.55F, 0.75F);
	}

	private static String anomalyLine(class_3222 player, int timer) {
		// The index is the hundreds count mod 6. For example, 1100 gives 11 % 6 = 5, 1000 gives 4
		// and 600 gives 0. A full session shows the lines in the order 5,4,3,2,1,0,5,4,3,2,1.
		// Timers are never negative here, so the default covers only 5.
		return switch ((timer / 100) % 6) {
			case 0 -> "Zone Nulle détectée : les torches n'ont jamais été placées.";
			case 1 -> "Les Égarés restent immobiles dans le brouillard.";
			case 2 -> "Un Imitateur porte un nom presque correct.";
			case 3 -> "Le Veilleur observe la Faille. Il ne chasse pas.";
			case 4 -> "ÉCHEC DE LA RÉCUPÉRATION DU MONDE";
			default -> "RECHERCHE D'UN REMPLACEMENT... " + player.method_7334().getName();
		};
	}

	/**
	 * This is shared by the "lore" and "start" commands. Every line is fixed text except the last
	 * one, which appends the player's profile name.
	 */
	private static void showLore(class_3222 player) {
		String name = player.method_7334().getName();
		player.method_7353(class_2561.method_43470("BROKEN WORLD — archive 2013").method_27695(class_124.field_1079, class_124.field_1067), false);
		player.method_7353(class_2561.method_43470("Elias Ward voulait explorer les limites de Minecraft. En forçant des chunks corrompus, il ouvrit la Faille vers l'Extérieur."), false);
		player.method_7353(class_2561.method_43470("Depuis, l'Overworld se reconstruit mal : chunks incomplets, torches effacées, Zones Nulles silencieuses et bâtiments copiés avec des erreurs."), false);
		player.method_7353(class_2561.method_43470("Les Égarés sont des silhouettes fixes qui disparaissent dans le brouillard. Les Imitateurs reproduisent joueurs, animaux et villageois sans jamais finir la copie."), false);
		player.method_7353(class_2561.method_43470("Le Veilleur, immense, surveille la Faille. Il n'est pas un monstre : c'est la tentative du monde de se réparer."), false);
		player.method_7353(class_2561.method_43470("Le Nether et l'End sont désormais inaccessibles : le monde refuse toute sortie de l'Overworld."), false);
		player.method_7353(class_2561.method_43470("Terminal: ÉCHEC DE LA RÉCUPÉRATION DU MONDE").method_27692(class_124.field_1080), false);
		player.method_7353(class_2561.method_43470("Terminal: RECHERCHE D'UN REMPLACEMENT... " + name).method_27692(class_124.field_1079), false);
	}
}
