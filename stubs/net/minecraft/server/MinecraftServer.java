// Stand-in of the game for this project.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.network.Connection;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The integrated server: two dimensions, the players, their saves, commands and ticks. */
public class MinecraftServer {
	public final ServerLevel overworld = new ServerLevel(this, "minecraft:overworld");
	public final ServerLevel nether = new ServerLevel(this, "minecraft:the_nether");
	public final GameRules gameRules = new GameRules();
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Map<String, CompoundTag> saves = new HashMap<>();
	private final List<String> operators = new ArrayList<>();

	public MinecraftServer(String... operators) {
		this.operators.addAll(List.of(operators));
		// Only the mod's commands exist; the game registers its own commands before this event.
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public ServerPlayer getPlayer(String name) {
		return players.stream().filter(p -> p.name.equals(name)).findFirst().orElse(null);
	}

	public CommandSourceStack source(ServerPlayer player) {
		return new CommandSourceStack((ServerLevel) player.f_19853_, player, operators.contains(player.name) ? 4 : 0);
	}

	public CommandSourceStack consoleSource() {
		return new CommandSourceStack(overworld, null, 4);
	}

	/** Makes the player from its save, if it has one. */
	public ServerPlayer login(String name) {
		ServerPlayer player = new ServerPlayer(overworld, name);
		if (saves.containsKey(name))
			player.load(saves.get(name));
		players.add(player);
		newClientPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void logout(ServerPlayer player) {
		// No PlayerLoggedOutEvent is posted here, unlike Forge.
		saves.put(player.name, save(player));
		players.remove(player);
		player.remove();
	}

	/** The player's data as it is saved. */
	public CompoundTag save(ServerPlayer player) {
		CompoundTag tag = new CompoundTag();
		player.save(tag);
		return tag;
	}

	/** The player dies: a new one takes its place. */
	public ServerPlayer respawn(ServerPlayer original) {
		original.remove();
		players.remove(original);
		ServerPlayer player = new ServerPlayer(overworld, original.name);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, true));
		players.add(player);
		newClientPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	public void changeDimension(ServerPlayer player) {
		player.f_19853_ = player.f_19853_ == overworld ? nether : overworld;
		newClientPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
	}

	/** The client makes a new copy of its player, with new capabilities, and is told its experience level. */
	private void newClientPlayer(ServerPlayer player) {
		Connection.toClient(player, () -> {
			Minecraft minecraft = Minecraft.m_91087_();
			minecraft.setScreen(null);
			minecraft.f_91074_ = new LocalPlayer(new Level(true, player.f_19853_.dimension), player.name);
		});
		player.m_6749_(0);
	}

	public void tick() {
		// No ServerTickEvent or WorldTickEvent is posted here, unlike Forge's server tick.
		for (ServerPlayer player : List.copyOf(players)) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			player.tickEffects();
			// containerMenu is null when no menu is open; in the game it falls back to the
			// inventory menu.
			if (player.containerMenu != null && !player.containerMenu.m_6875_(player))
				player.m_6915_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
	}
}
