/*
 * Carries a press on the attribute screen from client to server as four ints: the button id and
 * the screen's x, y and z. The handler queues the press onto the server's main thread with the
 * sending player. handleButtonAction then maps the id to one procedure, which is given only the
 * player. Like the key message, it adds itself to the channel during common setup and takes the
 * next id.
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
import net.beldenia.outerrealms.procedures.AgilityattributelevelupProcedure;
import net.beldenia.outerrealms.procedures.BuyattributepointProcedure;
import net.beldenia.outerrealms.procedures.DefenseattributelevelupProcedure;
import net.beldenia.outerrealms.procedures.DexterityattributelevelupProcedure;
import net.beldenia.outerrealms.procedures.HealthattributelevelupProcedure;
import net.beldenia.outerrealms.procedures.IntellectattributelevelupProcedure;
import net.beldenia.outerrealms.procedures.LuckattributelevelupProcedure;
import net.beldenia.outerrealms.procedures.OpenprofessionscreenProcedure;
import net.beldenia.outerrealms.procedures.StrengthattributelevelupProcedure;
import net.beldenia.outerrealms.procedures.WisdomattributelevelupProcedure;

/**
 * Sent to the server when a button of the attribute screen is pressed, with the screen's position.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PlayerAttributeScreenButtonMessage {
	private final int buttonID, x, y, z;

	public PlayerAttributeScreenButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public PlayerAttributeScreenButtonMessage(FriendlyByteBuf buffer) {
		// The four reads follow buffer's write order, button id first, and left-to-right argument
		// evaluation keeps them in that order. Each message is always four ints long.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void buffer(PlayerAttributeScreenButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(PlayerAttributeScreenButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is the player who pressed the button, so each procedure acts on that player's
		// data, on the server thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * 0 buys an attribute point; 1 to 8 spend one on Strength, Agility, Dexterity, Wisdom, Health,
	 * Defense, Intellect and Luck; 9 opens the profession menu.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Ids outside 0 to 9 fall through with no effect. x, y and z are received but passed to no
		// procedure.
		switch (buttonID) {
			case 0 -> BuyattributepointProcedure.execute(entity);
			case 1 -> StrengthattributelevelupProcedure.execute(entity);
			case 2 -> AgilityattributelevelupProcedure.execute(entity);
			case 3 -> DexterityattributelevelupProcedure.execute(entity);
			case 4 -> WisdomattributelevelupProcedure.execute(entity);
			case 5 -> HealthattributelevelupProcedure.execute(entity);
			case 6 -> DefenseattributelevelupProcedure.execute(entity);
			case 7 -> IntellectattributelevelupProcedure.execute(entity);
			case 8 -> LuckattributelevelupProcedure.execute(entity);
			// Goes to the same opener as the key press, with the profession menu type instead.
			case 9 -> OpenprofessionscreenProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		OuterRealmsMod.addNetworkMessage(PlayerAttributeScreenButtonMessage.class, PlayerAttributeScreenButtonMessage::buffer,
				PlayerAttributeScreenButtonMessage::new, PlayerAttributeScreenButtonMessage::handler);
	}
}
