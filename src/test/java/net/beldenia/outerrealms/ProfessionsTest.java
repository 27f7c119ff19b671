/*
 * Tests of profession levels, driven through Play.lines after Main.start. They cover the
 * profession screen, Explorer levels from distance moved, Armorer xp from crafting, and armour
 * penalties against Defense. They also cover the profession command with its permission and lower
 * bound.
 */
package net.beldenia.outerrealms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ProfessionsTest {
	@BeforeEach
	void start() throws Exception {
		Main.start();
	}

	@Test
	void theProfessionsButtonOpensTheScreenOfTheEightLevels() {
		// Armorer is set to 2 by command first, so the screen must show it while the other seven
		// stay at 0.
		String shown = Play.lines("/profession Dev armorer 2", "key 80", "click 9", "show");
		assertTrue(shown.contains("\"Professions Levels\" at 378,162"), shown);
		assertTrue(shown.contains("\"Armorer:2\""), shown);
		for (String name : new String[] { "Miner", "Lumberjack", "Farmer", "Forger", "Toolsmith", "Explorer", "Fighter" })
			assertTrue(shown.contains("\"" + name + ":0\""), name);
	}

	@Test
	void sprintingOrSwimmingLevelsTheExplorer() {
		// The five walking ticks count nothing, and 99 sprinting ticks print nothing; the
		// hundredth brings the level-up line.
		assertEquals("", Play.lines("move 0 64 0 walk", "tick 5", "move 0 64 0 sprint", "tick 99"));
		assertEquals("[chat] Profession Level up: Explorer 1.0\n", Play.lines("tick"));
		assertEquals(150, Play.server("Dev").explorer_distance_to_lvl_up);
		Play.lines("move 0 64 0 swim", "tick");
		// One swimming tick takes the 100 sprinted ticks to 101, so the count carries on past the
		// level-up.
		assertEquals(101, Play.server("Dev").distance_walked);
	}

	@Test
	void pastX1000Or2000EachTickCountsTwoOrThree() {
		// A sprinting tick at 1500, -3000 counts 2; a swimming tick at 0, 2500 then adds 3, for a
		// total of 5.
		Play.lines("move 1500 64 -3000 sprint", "tick");
		assertEquals(2, Play.server("Dev").distance_walked);
		Play.lines("move 0 64 2500 swim", "tick");
		assertEquals(5, Play.server("Dev").distance_walked);
	}

	@Test
	void craftingTieredArmourGivesArmorerXpAndLevels() {
		// Three tiered pieces and a stick must come to 300 armorer xp and level 3, and the level
		// must also reach the client.
		Play.lines("craft minecraft:leather_helmet", "craft minecraft:iron_chestplate", "craft minecraft:diamond_boots",
				"craft minecraft:stick");
		assertTrue(Play.lines("data").contains("armorer_xp:300.0"));
		assertEquals(3, Play.server("Dev").armorer_lvl);
		assertEquals(3, Play.client().armorer_lvl);
	}

	@Test
	void wearingTieredArmourSlowsWeakensAndTires() {
		String data = Play.lines("wear legs minecraft:leather_leggings", "tick", "data");
		// One tick in leather leggings gives three effects, each with Duration 60 and Amplifier 4.
		assertTrue(data.contains("ActiveEffects:{slowness:{Duration:60,Amplifier:4},mining_fatigue:{Duration:60,Amplifier:4},"
				+ "weakness:{Duration:60,Amplifier:4}}"), data);
	}

	@Test
	void atDefense10TieredArmourHasNoPenalty() {
		// Five Defense presses spend the starting points, after which diamond armour gives no
		// effect at all.
		Play.lines("key 80", "click 6", "click 6", "click 6", "click 6", "click 6", "key 256");
		assertTrue(Play.lines("wear chest minecraft:diamond_chestplate", "tick", "data").contains("ActiveEffects:{}"));
	}

	@Test
	void theProfessionCommandSetsLevelsAndNeedsPermission() {
		Play.lines("/profession Dev armorer 3", "/profession Dev explorer 2");
		assertEquals(3, Play.server("Dev").armorer_lvl);
		assertEquals(2, Play.server("Dev").explorer_lvl);
		// Explorer level 2 expects 225 to the next level, where level 1 gave 150.
		assertEquals(225, Play.server("Dev").explorer_distance_to_lvl_up);
		assertEquals(3, Play.client().armorer_lvl);
		Play.lines("join Alex");
		// Alex lacks the permission, so the command node is not open to Alex's source and execute
		// throws.
		assertThrows(CommandSyntaxException.class, () -> Main.server.dispatcher.execute("profession Alex armorer 3",
				Main.server.source(Main.server.getPlayer("Alex"))));
		// A negative level fails the argument's minimum of 0 and prints the parse error.
		assertEquals("Number must not be less than 0.0, found -1.0\n", Play.lines("/profession Dev armorer -1"));
	}

	@Test
	void explorerNeverGoesDownButArmorerDoes() {
		// Lowering Explorer from 2 to 1 is ignored, threshold included, while Armorer goes down
		// from 3 to 1.
		Play.lines("/profession Dev explorer 2", "/profession Dev explorer 1", "/profession Dev armorer 3",
				"/profession Dev armorer 1");
		assertEquals(2, Play.server("Dev").explorer_lvl);
		assertEquals(225, Play.server("Dev").explorer_distance_to_lvl_up);
		assertEquals(1, Play.server("Dev").armorer_lvl);
	}

	@Test
	void eachTargetIsChangedFromAPlayerAndFromTheConsole() {
		Play.lines("join Alex", "join Bob", "/profession Alex armorer 3");
		assertEquals(3, Play.server("Alex").armorer_lvl);
		assertEquals(0, Play.server("Dev").armorer_lvl);
		// From the console, @a sets Explorer 1 for all three players.
		Play.lines("console profession @a explorer 1");
		for (String name : new String[] { "Dev", "Alex", "Bob" })
			assertEquals(1, Play.server(name).explorer_lvl, name);
	}

	@Test
	void theProfessionLimitRuleDefaultsTo3() {
		assertEquals("professionlimit = 3\n", Play.lines("gamerule professionlimit"));
	}
}
