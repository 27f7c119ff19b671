/*
 * Checks that a player's variables outlast saving and loading, relogging, death and a change of
 * dimension, both on the server and as the client sees them.
 */
package net.beldenia.outerrealms;


import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayerVariablesTest {
	@BeforeEach
	void start() throws Exception {
		Main.start();
	}

	@Test
	void theProviderWritesAndReadsBackEveryField() throws Exception {
		ServerPlayer dev = Main.server.getPlayer("Dev");
		OuterRealmsModVariables.PlayerVariables written = Play.variables(dev);
		// Distinct values in every field, so a field saved or loaded under another's key shows up
		// as a mismatch.
		Play.setEveryField(written);
		CompoundTag save = new CompoundTag();
		dev.save(save);
		ServerPlayer copy = new ServerPlayer(Main.server.overworld, "Copy");
		copy.load(save);
		Play.assertSameFields(written, Play.variables(copy));
	}

	@Test
	void valuesSurviveRelogDeathAndDimensionChangeAsTheClientSeesThem() {
		Play.lines("key 80", "click 3", "key 256", "/profession Dev explorer 1");
		for (String line : new String[] { "relog", "die", "travel" }) {
			OuterRealmsModVariables.PlayerVariables before = Play.client();
			String shown = Play.lines(line, "key 80", "show", "key 256");
			// A new client object each time means the values arrived again rather than being kept
			// from before.
			assertNotSame(before, Play.client(), line);
			// One Dexterity point was spent from the five: Dexterity 6, with 4 points left.
			assertTrue(shown.contains("\"Dexterity:6.0\"") && shown.contains("\"Attribute Points:4.0\""), line + shown);
			assertTrue(Play.lines("data").contains("explorer_lvl:1.0"), line);
			assertEquals(1, Play.client().explorer_lvl, line);
		}
	}

	@Test
	void theCloneOnDeathCopiesEveryField() throws Exception {
		OuterRealmsModVariables.PlayerVariables original = Play.server("Dev");
		Play.setEveryField(original);
		Play.lines("die");
		// Death replaces the object, so equal fields mean each one was copied over.
		assertNotSame(original, Play.server("Dev"));
		Play.assertSameFields(original, Play.server("Dev"));
	}
}
