/*
 * End-to-end tests of the attribute screen, with Main.start called before each test. Each test
 * types key presses, clicks and commands through Play.lines. It then checks the drawn text, the
 * player's data and the variables on server and client.
 */
package net.beldenia.outerrealms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AttributeScreenTest {
	@BeforeEach
	void start() throws Exception {
		Main.start();
	}

	@Test
	void pOpensTheAttributeScreenWithDevsValuesAndEscapeClosesIt() {
		String shown = Play.lines("key 80", "show");
		assertTrue(shown.contains("\"Player Attributes\" at 384,162"), shown);
		assertTrue(shown.contains("\"Attribute Points:5.0\""), shown);
		assertTrue(shown.contains("\"Strength:5.0\" at 332,253"), shown);
		assertTrue(shown.contains("button 9 \"professions\""), shown);
		// Ten buttons, matching handleButtonAction's ids: 0 buys a point, 1 to 8 spend one, and 9
		// opens professions.
		assertEquals(10, shown.lines().filter(l -> l.startsWith("button")).count());
		// After key 256 only the mana text at 214,343 is drawn, so the screen must be gone.
		assertEquals("text \"100.0:100.0\" at 214,343\n", Play.lines("key 256", "show"));
	}

	@Test
	void buyingAPointTakesTheLevelsThatTheScreenShowed() {
		// The cost shown is one more than the points held: 6 at the starting 5 points, then 7 at
		// 6.
		assertTrue(Play.lines("xp 10", "key 80", "show").contains("\"Attribute Point Cost:6.0 Levels\""));
		String shown = Play.lines("click 0", "show");
		assertTrue(shown.contains("\"Attribute Points:6.0\""), shown);
		assertTrue(shown.contains("\"Player Level:6\""), shown);
		assertTrue(shown.contains("\"Attribute Point Cost:7.0 Levels\""), shown);
		// Buying at level 10 for 6 levels leaves level 4, in the data output and on the client
		// side alike.
		assertTrue(Play.lines("data").startsWith("{XpLevel:4,"));
		assertEquals(4, Minecraft.m_91087_().f_91074_.f_36078_);
	}

	@Test
	void eachButtonSpendsAPointOnTheAttributeLabelledBelowIt() {
		// 100 levels pay for three purchases of 6, 7 and 8 levels, giving 8 points, one for each
		// attribute button.
		Play.lines("xp 100", "key 80", "click 0", "click 0", "click 0");
		for (int i = 1; i <= 8; i++) {
			Button button = Minecraft.m_91087_().f_91080_.buttons.get(i);
			// Finds the label drawn 32 right of and 5 below the button's corner, which ties each
			// button to the attribute beside it.
			String label = Play.lines("click " + i, "show").lines()
					.filter(l -> l.endsWith("at " + (button.x + 32) + "," + (button.y + 5))).findFirst().orElseThrow();
			assertTrue(label.contains(":6.0\""), label);
		}
		assertTrue(Play.lines("show").contains("\"Attribute Points:0.0\""));
		ServerPlayer dev = Main.server.getPlayer("Dev");
		Attribute[] attributes = { Attributes.f_22281_, Attributes.f_22279_, ForgeMod.SWIM_SPEED.get(), Attributes.f_22283_,
				Attributes.f_22276_, Attributes.f_22284_, Attributes.f_22285_, Attributes.f_22286_ };
		// Expected bases after one point in each attribute, in the same order as attributes,
		// compared to within 1e-9.
		double[] values = { 2.6, 0.106, 1.006, 4.6, 26, 0.6, 0.6, 0.6 };
		for (int i = 0; i < attributes.length; i++)
			assertEquals(values[i], dev.m_21051_(attributes[i]).base, 1e-9, attributes[i].name());
		assertEquals(12, Play.server("Dev").mana_regen_rate);
		assertEquals(110, Play.server("Dev").max_mana);
	}

	@Test
	void manaRegeneratesEachTickUpToItsMaximumAndTheHudShowsIt() {
		// One Intellect press (button 7) raises the maximum to 110, and one tick later the HUD
		// shows it full.
		assertTrue(Play.lines("key 80", "click 7", "key 256", "tick", "show").contains("\"110.0:110.0\""));
		Play.lines("key 80", "click 4", "click 7", "key 256");
		// A second Intellect press, with a Wisdom press between, takes the maximum to 120, reached
		// within two ticks.
		assertTrue(Play.lines("tick", "tick", "show").contains("\"120.0:120.0\" at 214,343"));
	}

	@Test
	void withTooFewLevelsOrNoPointsNothingIsBoughtAndTheScreenCloses() {
		// Level 5 is below the cost of 6, so the purchase is refused with a chat line, the screen
		// closes and nothing changes.
		assertEquals("[chat] Not Enough Levels\n", Play.lines("xp 5", "key 80", "click 0"));
		assertEquals(null, Minecraft.m_91087_().f_91080_);
		assertEquals(5, Play.server("Dev").player_attribute_points);
		assertTrue(Play.lines("data").startsWith("{XpLevel:5,"));
		// Five Strength presses spend the five points, taking Strength from 5 to 10; a sixth press
		// is refused.
		Play.lines("key 80", "click 1", "click 1", "click 1", "click 1", "click 1");
		assertEquals("[chat] Not Enough Attribute Points\n", Play.lines("click 1"));
		assertEquals(null, Minecraft.m_91087_().f_91080_);
		assertEquals(10, Play.server("Dev").strength_attribute_level);
		assertEquals(10, Play.client().strength_attribute_level);
	}
}
