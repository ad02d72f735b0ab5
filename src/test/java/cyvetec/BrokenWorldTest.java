/*
 * Checks the mod by scripting a shared server and counting expected text in what it prints. The
 * console is redirected into one buffer before the server is created, and count feeds each test's
 * lines to the server and measures that buffer.
 */
package cyvetec;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.BeforeClass;
import org.junit.Test;

// One server for all tests, as the mod keeps static state.
public class BrokenWorldTest {
	static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	static MinecraftServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		System.setOut(new PrintStream(OUT));
		server = new MinecraftServer();
	}

	// How often the lines print text.
	static int count(String text, String... lines) {
		// Clearing first means a count covers only the given lines, not earlier tests or server
		// start-up.
		OUT.reset();
		for (String line : lines) server.accept(line);
		String out = OUT.toString();
		// Deleting every match and dividing the lost length by the text length gives the match
		// count: "ab" in "abxab" loses 4 characters, so 2.
		return (out.length() - out.replace(text, "").length()) / text.length();
	}

	@Test
	public void start() {
		assertEquals(BrokenWorld.AMBIENCE, class_7923.field_41172.get(BrokenWorld.AMBIENCE_ID));
		assertEquals(BrokenWorld.BROKEN_ARCHIVE, class_7923.field_41178.get(BrokenWorld.ARCHIVE_ID));
	}

	@Test
	public void lore() {
		assertEquals(8, count("Lea chat", "Lea /brokenworld lore"));
		assertEquals(1, count("REMPLACEMENT... Lea\n", "Lea /brokenworld lore"));
	}

	@Test
	public void startCommand() {
		assertEquals(1, count("count=1]\nMax feedback: [field_1079] BROKEN_WORLD.zip", "Max /brokenworld start"));
		assertEquals(3, count("Max action bar: [field_1063] RECHERCHE D'UN REMPLACEMENT... Max", "tick 600", "Max /brokenworld start", "tick 1100"));
	}

	@Test
	public void sessions() {
		assertEquals(12, count("sound", "Ada /brokenworld start", "tick 600", "Ben /brokenworld start", "tick 1200"));
	}

	@Test
	public void reset() {
		assertEquals(0, count("action bar", "Eve /brokenworld start", "Eve /brokenworld reset", "tick 1200"));
	}

	@Test
	public void overworldLock() {
		assertEquals(1, count("overworld 8.5 64.0 -7.5\nKim action bar", "Kim nether", "tick 2"));
	}

	@Test
	public void failures() {
		assertEquals(2, count("\nerror", "console /brokenworld start", "Joe /brokenworld foo"));
	}
}
