/*
 * Registers a command whose literal is "profession", with three chained arguments: "target" (built
 * from EntityArgument), "profession" (one word) and "level" (a double of at least 0). Only the
 * innermost argument has an executes block, so the command runs only when all three are given.
 * That block picks the entity that ran it and hands the parsed context to
 * SetprofessionlvlcommandProcedure.
 */
package net.beldenia.outerrealms.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.beldenia.outerrealms.procedures.SetprofessionlvlcommandProcedure;

@Mod.EventBusSubscriber
public class SetProffessionlvlCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("profession")
						.requires(s -> s.m_6761_(1)).then(Commands
								.m_82129_("target", EntityArgument.m_91466_())
								.then(Commands
										.m_82129_(
												"profession", StringArgumentType.word())
										.then(Commands.m_82129_("level", DoubleArgumentType.doubleArg(0))
												.executes(arguments -> {
													ServerLevel world = arguments.getSource().m_81372_();
													Entity entity = arguments.getSource().m_81373_();
													// With no entity behind the command source, Forge's
													// fake player for the world is used instead, so the
													// procedure always gets an entity to work with.
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													{
														SetprofessionlvlcommandProcedure.execute(arguments, entity);
													}
													// Brigadier is told 0 every time, whatever the
													// procedure did.
													return 0;
												})))));
	}
}
