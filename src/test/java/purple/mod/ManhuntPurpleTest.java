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

	static String registry(String type, String field) throws Exception {
		return ((java.util.Map<?, ?>) Knot.boot().loadClass(type).getField(field).get(null)).keySet().toString();
	}

	@Test
	void startRegistersTheModAndTurnsTheRuleOff() throws Exception {
		assertEquals(List.of("minecraft:overworld field_59751 = false", "minecraft:the_nether field_59751 = false", "minecraft:tools tab: [manhunt-purple:manhunt_compass]"), play("gamerule", "tab"));
		assertTrue(registry("net.minecraft.class_7923", "field_41178").contains("manhunt-purple:manhunt_compass"));
		assertTrue(registry("net.minecraft.class_7923", "field_49658").matches(".*manhunt-purple:speedruner.*manhunt-purple:speedrunner_pos.*"));
		assertEquals("[manhunt-purple:manhunt_angle]", registry("net.minecraft.class_10482", "field_55408"));
	}

	@Test
	void hunterGetsSetsTracksAndClearsTheCompass() throws Exception {
		List<String> out = play("join Hunter", "join Runner", "Hunter /compass get", "inv Hunter", "Hunter /compass set Runner", "tp Runner 30 64 200", "inv Hunter",
			"tp Runner 0 64 0 0 minecraft:the_nether", "inv Hunter", "Hunter /compass clear", "inv Hunter");
		assertTrue(out.get(0).contains("\"manhunt-purple:manhunt_compass\" tooltip [Compass is not set] components {}"), out.get(0));
		assertEquals("Speedrunner set", out.get(1));
		assertTrue(out.get(2).matches(".*\"Runner's compass\" tooltip \\[] .*speedrunner_pos=minecraft:overworld 30 64 200.*"), out.get(2));
		assertTrue(out.get(3).contains("speedrunner_pos=minecraft:overworld 30 64 200"), out.get(3));
		assertEquals("Speedrunner cleared", out.get(4));
		assertEquals(out.get(0).replaceAll("model .*", ""), out.get(5).replaceAll("model .*", ""));
	}

	@Test
	void commandErrorsAndMobTargets() throws Exception {
		assertEquals(List.of("error: Please hold the Manhunt Compass", "error: Please hold the Manhunt Compass", "error: No entity was found",
			"error: A player is required to run this command here", "Speedrunner set"),
			play("join Hunter", "summon Zombie", "Hunter /compass set Zombie", "Hunter /compass clear", "Hunter /compass get", "Hunter /compass set Nobody", "/compass get", "/compass set Zombie", "Hunter /compass set Zombie"));
		Object zombie = Knot.call(server, "find", "Zombie");
		assertEquals(true, zombie.getClass().getField("persistent").get(zombie));
	}

	@Test
	void needlePointsAtTheTargetAndSpinsWithoutIt() throws Exception {
		String inv = "inv Hunter\n".repeat(8);
		List<String> out = play("join Hunter", "join Runner", "Hunter /compass get", inv + "Hunter /compass set Runner", "tp Runner 100 64 0", "inv Hunter", "tp Hunter 0 64 0 0 minecraft:the_nether", inv);
		assertTrue(out.get(9).endsWith("model manhunt-purple:item/manhunt_compass_24"), out.get(9));
		assertTrue(out.subList(0, 8).stream().distinct().count() > 1);
		assertTrue(out.subList(10, 18).stream().distinct().count() > 1);
	}

	@Test
	void compassComesBackAfterDeath() throws Exception {
		List<String> out = play("join Hunter", "join Runner", "Hunter /compass get", "Hunter /compass set Runner", "kill Hunter", "kill Runner", "inv Runner", "kill Hunter", "inv Hunter");
		assertEquals(2, out.size());
		assertTrue(out.get(1).matches("slot 0 held .*\"Runner's compass\".*speedruner=.*"), out.get(1));
	}

	@Test
	void datagenWritesTheCommittedCompassModel(@org.junit.jupiter.api.io.TempDir Path dir) throws Exception {
		Knot.datagen(dir);
		String model = "assets/manhunt-purple/items/manhunt_compass.json";
		assertEquals(Files.readString(Path.of("src/main/generated", model)), Files.readString(dir.resolve(model)));
	}
}
