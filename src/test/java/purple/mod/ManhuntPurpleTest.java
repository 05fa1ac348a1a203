package purple.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import net.fabricmc.loader.Knot;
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
		List<String> out = play("join A", "join Runner", "A /compass get", "inv A", "A /compass set Runner", "tp Runner 30 64 200", "inv A", "tp Runner 0 64 0 0 minecraft:the_nether", "inv A", "A /compass clear", "inv A");
		assertTrue(out.get(0).contains("manhunt_compass tooltip [Compass is not set] components {}"), out.get(0));
		assertEquals("Speedrunner set", out.get(1));
		assertTrue(out.get(2).matches(".* tooltip \\[] .*custom_name=Runner's compass, .*speedrunner_pos=minecraft:overworld 30 64 200.*"), out.get(2));
		assertEquals(out.get(2), out.get(3));
		assertEquals("Speedrunner cleared", out.get(4));
		assertEquals(out.get(0).split("model")[0], out.get(5).split("model")[0]);
	}

	@Test
	void commandErrorsAndMobTargets() throws Exception {
		assertEquals(List.of("error: Please hold the Manhunt Compass", "error: Please hold the Manhunt Compass", "error: No entity was found", "error: A player is required to run this command here", "Speedrunner set"),
			play("join A", "summon Zombie", "A /compass set Zombie", "A /compass clear", "A /compass get", "A /compass set Nobody", "/compass get", "/compass set Zombie", "A /compass set Zombie"));
		Object zombie = Knot.call(server, "find", "Zombie");
		assertEquals(true, zombie.getClass().getField("persistent").get(zombie));
	}

	@Test
	void needlePointsAtTheTargetAndSpinsWithoutIt() throws Exception {
		String inv = "inv A\n".repeat(8);
		List<String> out = play("join A", "join Runner", "A /compass get", inv + "A /compass set Runner", "tp Runner 100 64 0", "inv A", "tp A 0 64 0 0 minecraft:the_nether", inv);
		assertTrue(out.get(9).endsWith("model manhunt-purple:item/manhunt_compass_24"), out.get(9));
		assertTrue(out.subList(0, 8).stream().distinct().count() > 1 && out.subList(10, 18).stream().distinct().count() > 1);
	}

	@Test
	void compassComesBackOnceAfterDeath() throws Exception {
		List<String> out = play("join A", "join Runner", "A /compass get", "A /compass set Runner", "kill A", "kill Runner", "inv Runner", "kill A", "inv A");
		assertEquals(2, out.size());
		assertTrue(out.get(1).matches("slot 0 held .*speedruner=.*custom_name=Runner's compass.*"), out.get(1));
	}

	@Test
	void datagenWritesTheCommittedModel(@org.junit.jupiter.api.io.TempDir Path dir) throws Exception {
		Knot.datagen(dir);
		String model = "assets/manhunt-purple/items/manhunt_compass.json";
		assertEquals(Files.readString(Path.of("src/main/generated", model)), Files.readString(dir.resolve(model)));
	}
}
