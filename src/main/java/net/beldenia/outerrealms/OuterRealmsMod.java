/*
 * Holds the mod id and the one network channel that every message of the mod goes through. It also
 * numbers messages from a shared counter as they are added, and each message class adds itself
 * during common setup.
 */
package net.beldenia.outerrealms;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's entry. Its parts register themselves through their event bus subscribers.
 */
@Mod("outer_realms")
public class OuterRealmsMod {
	public static final String MODID = "outer_realms";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both version checks compare the peer's version string with "1", so a peer with any other
	 * protocol string is refused by either check.
	 */
	public static SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next id to hand out. It starts at 0 and rises by one per registered message, and no id is
	 * reused.
	 */
	private static int messageID = 0;

	/**
	 * Registers a message under the next id. Both sides register in the same order, so the ids agree.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
