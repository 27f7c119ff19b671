/*
 * Sets a profession level for each entity matched by the command's target argument, with the
 * behaviour chosen by the profession string. For explorer, the level is raised one step at a time
 * and the threshold is scaled by 1.5 per step, as in the explorer level-up step. For armorer, the
 * level is assigned directly. Any other profession string changes nothing.
 */
package net.beldenia.outerrealms.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;

public class SetprofessionlvlcommandProcedure {
	/**
	 * The entity parameter is only checked for null; all changes go to the targets taken from the
	 * command arguments.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// Targets come from m_91461_ over the "target" argument, which can throw the
			// CommandSyntaxException handled below.
			for (Entity target : EntityArgument.m_91461_(arguments, "target")) {
				if (StringArgumentType.getString(arguments, "profession").equals("explorer")) {
					// The loop only raises the level, so a requested level at or below the current
					// one does nothing. It stops at the first level not below the request: level 2
					// with a request of 3.5 ends at 4 after two steps, with the threshold scaled
					// by 2.25.
					while ((target.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new OuterRealmsModVariables.PlayerVariables())).explorer_lvl < DoubleArgumentType.getDouble(arguments, "level")) {
						{
							double _setval = (target.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new OuterRealmsModVariables.PlayerVariables())).explorer_lvl + 1;
							target.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.explorer_lvl = _setval;
								capability.syncPlayerVariables(target);
							});
						}
						{
							double _setval = (target.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new OuterRealmsModVariables.PlayerVariables())).explorer_distance_to_lvl_up * 1.5;
							target.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.explorer_distance_to_lvl_up = _setval;
								capability.syncPlayerVariables(target);
							});
						}
					}
				} else if (StringArgumentType.getString(arguments, "profession").equals("armorer")) {
					{
						// Armorer's threshold follows from its level, so the level is assigned
						// directly and can also go down.
						double _setval = DoubleArgumentType.getDouble(arguments, "level");
						target.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.armorer_lvl = _setval;
							capability.syncPlayerVariables(target);
						});
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// A syntax exception from reading the arguments is printed and shown to the source. The
			// command then ends without further changes.
			e.printStackTrace();
			arguments.getSource().m_81352_(new TextComponent(e.getMessage()));
		}
	}
}
