/*
 * Carries a key press from client to server as two ints, type then pressedms. The handler queues
 * the press onto the server's main thread with the sending player, and pressAction hands type 0 to
 * the attribute-screen procedure. The class adds itself to the channel during common setup.
 */
package net.beldenia.outerrealms.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.beldenia.outerrealms.OuterRealmsMod;
import net.beldenia.outerrealms.procedures.OpenattributescreenProcedure;

/**
 * Sent to the server when the key is pressed; the server runs the press with the sending player.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenattributeguiMessage {
	int type, pressedms;

	public OpenattributeguiMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public OpenattributeguiMessage(FriendlyByteBuf buffer) {
		// Reads in the same order that buffer writes, relying on Java evaluating arguments left to
		// right.
		this(buffer.readInt(), buffer.readInt());
	}

	public static void buffer(OpenattributeguiMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OpenattributeguiMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Run through enqueueWork rather than on the network thread, since opening a menu changes
		// game state. getSender gives the player that sent the packet.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 opens the attribute menu. Only the server opens a menu, so on the client this does
	 * nothing.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// Any type other than 0 does nothing.
		if (type == 0)
			OpenattributescreenProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		OuterRealmsMod.addNetworkMessage(OpenattributeguiMessage.class, OpenattributeguiMessage::buffer,
				OpenattributeguiMessage::new, OpenattributeguiMessage::handler);
	}
}
