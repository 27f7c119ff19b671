/*
 * Declares the integer game rule "professionlimit" in the PLAYER category, created with the value
 * 3.
 */
package net.beldenia.outerrealms.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OuterRealmsModGameRules {

	public static final GameRules.Key<GameRules.IntegerValue> PROFESSIONLIMIT = GameRules.m_46189_("professionlimit",
			GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(3));
}
