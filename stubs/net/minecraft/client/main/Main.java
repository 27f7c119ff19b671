// Stand-in of the game for this project.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.tomlj.Toml;

/**
 * The start: loads the mod found by its META-INF/mods.toml, runs an integrated server with the player
 * Dev (an operator) logged in on this client, and plays from lines of standard input.
 */
public class Main {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private static boolean loaded;
	public static MinecraftServer server;

	/**
	 * Unlike the game's main, this ignores its arguments and opens no window.
	 */
	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Dev joined the game. Type help for the lines that you can type.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			System.out.print(run(line));
	}

	/** Loads the mod once, then starts a new server and logs Dev in. */
	public static void start() throws Exception {
		load();
		server = new MinecraftServer("Dev");
		Connection.server = server;
		Connection.localPlayer = "Dev";
		server.login("Dev");
		Connection.flush();
		Minecraft.m_91087_().chat.clear();
	}

	private static void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = Main.class.getClassLoader();
		URL modsToml = loader.getResource("META-INF/mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("No mod found: there is no META-INF/mods.toml");
		String modId;
		try (InputStream in = modsToml.openStream()) {
			// Only the first mod entry is read; Forge loads every mod that mods.toml lists.
			modId = Toml.parse(in).getArray("mods").getTable(0).getString("modId");
		}
		Path root = Path.of(modsToml.toURI()).getParent().getParent();
		List<String> names;
		try (Stream<Path> files = Files.walk(root)) {
			names = files.map(f -> root.relativize(f).toString()).filter(f -> f.endsWith(".class"))
					.map(f -> f.substring(0, f.length() - 6).replace('/', '.'))
					.filter(n -> !n.startsWith("net.minecraft") && !n.startsWith("com.mojang.")).sorted().toList();
		}
		EventBus modBus = new EventBus();
		for (String name : names) {
			Mod mod = Class.forName(name, false, loader).getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				Class.forName(name, true, loader).getConstructor().newInstance();
		}
		for (String name : names) {
			Mod.EventBusSubscriber subscriber = Class.forName(name, false, loader).getAnnotation(Mod.EventBusSubscriber.class);
			// Subscribers are registered whatever their modid or dist; Forge registers only those
			// of a loaded mod on the running side.
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS)
						.register(Class.forName(name, true, loader));
		}
		// Only the menu registry gets a Register event here; Forge posts one for each registry.
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent()).work.forEach(Runnable::run);
		try (InputStream in = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
			if (in != null)
				LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in), Map.class));
		}
	}

	/** Runs one line, delivers what it sent, and returns what it printed and the chat that arrived. */
	public static String run(String line) {
		StringBuilder out = new StringBuilder();
		Minecraft minecraft = Minecraft.m_91087_();
		try {
			play(line.trim().split(" +"), out);
			Connection.flush();
		} catch (CommandSyntaxException e) {
			out.append(e.getMessage()).append('\n');
		} catch (RuntimeException e) {
			out.append("Error: ").append(e).append('\n');
		}
		minecraft.chat.forEach(message -> out.append("[chat] ").append(message).append('\n'));
		minecraft.chat.clear();
		return out.toString();
	}

	private static void play(String[] words, StringBuilder out) throws CommandSyntaxException {
		Minecraft minecraft = Minecraft.m_91087_();
		ServerPlayer dev = server.getPlayer("Dev");
		switch (words[0]) {
			case "key" -> minecraft.keyPress(Integer.parseInt(words[1]));
			case "click" -> {
				if (minecraft.f_91080_ == null)
					throw new IllegalStateException("no screen is open");
				minecraft.f_91080_.buttons.get(Integer.parseInt(words[1])).onPress();
			}
			case "tick" -> {
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
					server.tick();
					Connection.flush();
				}
			}
			case "xp" -> dev.m_6749_(Integer.parseInt(words[1]));
			case "show" -> {
				minecraft.render();
				minecraft.f_91062_.drawn.forEach(text -> out.append("text ").append(text).append('\n'));
				if (minecraft.f_91080_ != null)
					for (int i = 0; i < minecraft.f_91080_.buttons.size(); i++) {
						Button b = minecraft.f_91080_.buttons.get(i);
						out.append("button ").append(i).append(" \"").append(b.message.getString()).append("\" at ").append(b.x)
								.append(',').append(b.y).append('\n');
					}
			}
			case "data" -> out.append(server.save(Objects.requireNonNull(server.getPlayer(words.length > 1 ? words[1] : "Dev"),
					"no such player"))).append('\n');
			case "move" -> {
				dev.moveTo(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				dev.sprinting = words.length > 4 && words[4].equals("sprint");
				dev.swimming = words.length > 4 && words[4].equals("swim");
			}
			case "craft" -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(dev, new ItemStack(words[1])));
			case "wear" -> dev.setItemSlot(EquipmentSlot.valueOf(words[1].toUpperCase()),
					words[2].equals("none") ? ItemStack.f_41583_ : new ItemStack(words[2]));
			case "join" -> server.login(words[1]);
			case "console" -> server.dispatcher.execute(String.join(" ", List.of(words).subList(1, words.length)),
					server.consoleSource());
			case "gamerule" -> out.append(words[1]).append(" = ").append(server.gameRules.get(words[1])).append('\n');
			case "relog" -> {
				server.logout(dev);
				server.login("Dev");
			}
			case "die" -> server.respawn(dev);
			case "travel" -> server.changeDimension(dev);
			default -> {
				if (words[0].startsWith("/"))
					server.dispatcher.execute(String.join(" ", words).substring(1), server.source(dev));
				else
					out.append(help());
			}
		}
	}

	private static String help() {
		StringBuilder keys = new StringBuilder();
		for (KeyMapping key : Minecraft.m_91087_().keyMappings)
			keys.append(", ").append(key.getKey().m_84873_()).append(" ").append(LANGUAGE.getOrDefault(key.name, key.name));
		return """
				/<command>                 a command typed by Dev
				key <code>                 press a key (256 Escape%s)
				click <n>                  press button n of the open screen, 0 first
				tick [n]                   run n ticks (1 if left out)
				xp <levels>                give Dev experience levels
				show                       render a frame: the HUD and the open screen's texts, and its buttons
				data [name]                a player's saved data (Dev if left out)
				move <x> <y> <z> [walk|sprint|swim]   place Dev and set how Dev moves
				craft <item id>            Dev crafts one item
				wear <head|chest|legs|feet> <item id|none>
				join <name>                another player joins
				console <command>          a command typed at the server console
				gamerule <name>            print a game rule's value
				relog                      save Dev, log out, and log in from the save
				die                        Dev dies and respawns
				travel                     Dev changes dimension
				""".formatted(keys);
	}
}
