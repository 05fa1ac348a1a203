/*
 * Runs the mod end to end through Knot's console session: play feeds the script lines to
 * MinecraftServer.play and returns what it printed, one entry per line, so indexes count printed
 * lines rather than script lines. The session object that play returns is kept in server so a test
 * can query it afterwards. Knot boots once per JVM, so every test here shares one loaded mod.
 */
package purple.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ManhuntPurpleTest {
	static Object server;

	static List<String> play(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		server = Knot.call(Knot.boot().loadClass("net.minecraft.server.MinecraftServer"), "play", new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out));
		return out.toString().lines().toList();
	}

	@Test
	void startTurnsTheRuleOffAndFillsTheToolsTab() throws Exception {
		assertEquals(List.of("minecraft:overworld field_59751 = false", "minecraft:the_nether field_59751 = false", "minecraft:tools tab: [manhunt-purple:manhunt_compass]"), play("gamerule", "tab"));
	}

	@Test
	void compassIsGivenSetTrackedAndCleared() throws Exception {
		List<String> out = play("join A", "join B", "A /compass get", "inv A", "A /compass set B", "tp B 30 64 200", "inv A", "tp B 0 64 0 0 minecraft:the_nether", "inv A", "A /compass clear", "inv A");
		assertTrue(out.get(0).contains("[Compass is not set] components {}"));
		assertTrue(out.get(2).matches(".*\\[] .*custom_name=B's compass, .*_pos=minecraft:overworld 30 64 200.*"));
		// Once B is in the nether, A's compass must still show B's last overworld position
		// unchanged.
		assertEquals(List.of("Speedrunner set", out.get(2), out.get(2), "Speedrunner cleared"), out.subList(1, 5));
		// Only the text before "model" is compared, since the needle frame may differ after
		// clearing.
		assertEquals(out.get(0).split("model")[0], out.get(5).split("model")[0]);
	}

	@Test
	void commandErrorsAndMobTargets() throws Exception {
		String hold = "error: Please hold the Manhunt Compass";
		// A script line that starts with "/" runs with no player. Setting or clearing a target
		// before A holds a compass fails, and only the last set succeeds.
		assertEquals(List.of(hold, hold, "error: No entity was found", "error: A player is required to run this command here", "Speedrunner set"),
			play("join A", "summon Z", "A /compass set Z", "A /compass clear", "A /compass get", "A /compass set Nobody", "/compass get", "/compass set Z", "A /compass set Z"));
		// Taking a mob as the target must make it persistent.
		Object zombie = Knot.call(server, "find", "Z");
		assertEquals(true, zombie.getClass().getField("persistent").get(zombie));
	}

	@Test
	void needlePointsAtTheTargetAndSpinsWithoutIt() throws Exception {
		// Each inv block prints eight inventory lines. out[0..7] come before the target is set and
		// out[10..17] come after A moves to the nether, and both runs must vary.
		String inv = "inv A\n".repeat(8);
		List<String> out = play("join A", "join B", "A /compass get", inv + "A /compass set B", "tp B 100 64 0", "inv A", "tp A 0 64 0 0 minecraft:the_nether", inv);
		assertTrue(out.get(9).endsWith("manhunt_compass_24"));
		assertTrue(out.subList(0, 8).stream().distinct().count() > 1 && out.subList(10, 18).stream().distinct().count() > 1);
		// Calls the angle property directly with a stored position and no owner, which must give a
		// value below 1.
		class_1799 stack = new class_1799(null);
		stack.method_57379(ModComponents.SPEEDRUNNER_POS, new class_4208(null, new class_2338(0, 64, 0)));
		assertTrue(new ManhuntCompassAngle().method_65644(stack, new class_638(null), null, 0) < 1);
	}

	@Test
	void compassComesBackOnceAfterDeath() throws Exception {
		// Only the set reply and A's inventory after the second death are printed. The compass
		// must keep its target and name through both respawns.
		List<String> out = play("join A", "join B", "A /compass get", "A /compass set B", "kill A", "kill B", "inv B", "kill A", "inv A");
		assertEquals(2, out.size());
		assertTrue(out.get(1).matches(".*speedruner=.*custom_name=B's compass.*"));
	}

	@Test
	void datagenWritesTheCompassModel(@org.junit.jupiter.api.io.TempDir Path dir) throws Exception {
		// Checks the first and last of the 32 range entries, with thresholds 0 and 31, and the
		// scale of 32.
		Knot.datagen(dir);
		String model = Files.readString(dir.resolve("assets/manhunt-purple/items/manhunt_compass.json"));
		assertTrue(model.startsWith("{\"model\":{\"type\":\"minecraft:range_dispatch\",\"property\":\"manhunt-purple:manhunt_angle\",\"scale\":32.0,\"entries\":[{\"threshold\":0.0,\"model\":{\"type\":\"minecraft:model\",\"model\":\"manhunt-purple:item/manhunt_compass_00\"}}"));
		assertTrue(model.endsWith("{\"threshold\":31.0,\"model\":{\"type\":\"minecraft:model\",\"model\":\"manhunt-purple:item/manhunt_compass_31\"}}]}}"));
	}
}
