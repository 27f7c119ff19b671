/*
 * Test helpers: lines feeds each line to Main.run in turn and joins what they print. The other
 * helpers read or fill a player's OuterRealmsModVariables, through its capability or by reflection
 * over the record's public fields.
 */
package net.beldenia.outerrealms;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;

/** Plays lines from the start, as a user types them. */
final class Play {
	static String lines(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(Main.run(line));
		return out.toString();
	}

	static OuterRealmsModVariables.PlayerVariables variables(Entity entity) {
		// Gives null when the entity does not have the capability.
		return entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static OuterRealmsModVariables.PlayerVariables server(String name) {
		return variables(Main.server.getPlayer(name));
	}

	static OuterRealmsModVariables.PlayerVariables client() {
		return variables(Minecraft.m_91087_().f_91074_);
	}

	/** Gives every field of the record its own value: 1.5, 2.5, 3.5 … */
	static void setEveryField(OuterRealmsModVariables.PlayerVariables variables) throws IllegalAccessException {
		// getFields has no set order, which does not matter. The values only need to differ, and
		// assertSameFields matches each field with itself.
		Field[] fields = OuterRealmsModVariables.PlayerVariables.class.getFields();
		// setDouble needs each public field to accept a double; a field of a narrower type such as
		// int makes it throw.
		for (int i = 0; i < fields.length; i++)
			fields[i].setDouble(variables, i + 1.5);
	}

	static void assertSameFields(OuterRealmsModVariables.PlayerVariables expected, OuterRealmsModVariables.PlayerVariables actual)
			throws IllegalAccessException {
		for (Field field : OuterRealmsModVariables.PlayerVariables.class.getFields())
			org.junit.jupiter.api.Assertions.assertEquals(field.getDouble(expected), field.getDouble(actual), field.getName());
	}
}
