package net.beldenia.outerrealms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;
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
		assertEquals(10, shown.lines().filter(l -> l.startsWith("button")).count());
		assertEquals("text \"100.0:100.0\" at 214,343\n", Play.lines("key 256", "show"));
	}
}
