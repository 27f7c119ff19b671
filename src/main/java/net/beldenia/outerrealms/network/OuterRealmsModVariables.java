/*
 * Keeps per-player numbers (attribute levels, player level and points, mana, profession levels and
 * xp, walked distance) as a Forge capability on real players, saves them through the provider's
 * NBT, and copies them to the new entity when a player is cloned. Login, respawn and dimension
 * change each send the owning client a sync message, and its handler copies the values into the
 * client player's capability. The same 32 field names appear in the fields, writeNBT, readNBT, the
 * clone copy and the client copy, so a new field must be added in all five places.
 */
package net.beldenia.outerrealms.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.beldenia.outerrealms.OuterRealmsMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OuterRealmsModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Hands over the encoder (buffer), the decoder (the FriendlyByteBuf constructor) and the
		// handler, so both sides serialize the message the same way.
		OuterRealmsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the class lets the CapabilityManager token lookup for
		// PLAYER_VARIABLES_CAPABILITY resolve.
		event.register(PlayerVariables.class);
	}

	/**
	 * These handlers sit on the default Forge bus, where player events fire; the outer class
	 * listens on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// If the player lacks the capability, orElse returns a fresh PlayerVariables, so the
			// client is sent the defaults.
			if (!event.getPlayer().f_19853_.m_5776_())
				event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// A respawned player is a new entity that the clone handler has just filled, and this
			// sends those copied values to the client.
			if (!event.getPlayer().f_19853_.m_5776_())
				event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_())
				event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
		}

		/**
		 * Copies every field from the old player entity to its replacement; nothing is sent to the
		 * client here, since the respawn and dimension-change handlers above do the syncing.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original is revived before its capability is read; if the lookup still comes
			// back empty, orElse gives defaults and the new entity receives those.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal()
					.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The clone's own capability object is written field by field, so the instance its
			// provider saves stays the same one.
			PlayerVariables clone = event.getEntity()
					.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.strength_attribute_level = original.strength_attribute_level;
			clone.agility_attribute_level = original.agility_attribute_level;
			clone.dexterity_attribute_level = original.dexterity_attribute_level;
			clone.health_attribute_level = original.health_attribute_level;
			clone.luck_attribute_level = original.luck_attribute_level;
			clone.wisdom_attribute_level = original.wisdom_attribute_level;
			clone.intellect_attribute_level = original.intellect_attribute_level;
			clone.defense_attribute_level = original.defense_attribute_level;
			clone.player_current_level = original.player_current_level;
			clone.player_level_up_xp_requirment = original.player_level_up_xp_requirment;
			clone.player_attribute_points = original.player_attribute_points;
			clone.max_mana = original.max_mana;
			clone.current_mana = original.current_mana;
			clone.mana_regen_rate = original.mana_regen_rate;
			clone.armorer_lvl = original.armorer_lvl;
			clone.miner_lvl = original.miner_lvl;
			clone.lumberjack_lvl = original.lumberjack_lvl;
			clone.farmer_lvl = original.farmer_lvl;
			clone.forger_lvl = original.forger_lvl;
			clone.toolsmith_lvl = original.toolsmith_lvl;
			clone.explorer_lvl = original.explorer_lvl;
			clone.fighter_lvl = original.fighter_lvl;
			clone.explorer_distance_to_lvl_up = original.explorer_distance_to_lvl_up;
			clone.distance_walked = original.distance_walked;
			clone.starting_profession_limit = original.starting_profession_limit;
			clone.armorer_xp = original.armorer_xp;
			clone.miner_xp = original.miner_xp;
			clone.lumberjack_xp = original.lumberjack_xp;
			clone.farmer_xp = original.farmer_xp;
			clone.forger_xp = original.forger_xp;
			clone.toolsmith_xp = original.toolsmith_xp;
			clone.fighter_xp = original.fighter_xp;
		}
	}

	/**
	 * The anonymous CapabilityToken subclass keeps the PlayerVariables type argument, which
	 * CapabilityManager.get uses to find the capability.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager
			.get((new CapabilityToken<PlayerVariables>() {
			}));

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Attaches only to Player entities that are not FakePlayer, so the fake player the
			// profession command falls back to has no capability, and lookups on it return empty.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("outer_realms", "player_variables"),
						new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns one PlayerVariables, and the LazyOptional hands out that same object,
		 * so changes made through the capability are what serializeNBT later writes.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty result; the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Plain mutable holder; the initial values are what a new player starts with, and what every
	 * orElse fallback in this class carries.
	 */
	public static class PlayerVariables {
		public double strength_attribute_level = 5;
		public double agility_attribute_level = 5;
		public double dexterity_attribute_level = 5;
		public double health_attribute_level = 5;
		public double luck_attribute_level = 5;
		public double wisdom_attribute_level = 5;
		public double intellect_attribute_level = 5;
		public double defense_attribute_level = 5;
		public double player_current_level = 5;
		public double player_level_up_xp_requirment = 6;
		public double player_attribute_points = 5;
		public double max_mana = 100.0;
		public double current_mana = 100.0;
		public double mana_regen_rate = 10.0;
		public double armorer_lvl = 0.0;
		public double miner_lvl = 0.0;
		public double lumberjack_lvl = 0.0;
		public double farmer_lvl = 0.0;
		public double forger_lvl = 0.0;
		public double toolsmith_lvl = 0.0;
		public double explorer_lvl = 0.0;
		public double fighter_lvl = 0.0;
		public double explorer_distance_to_lvl_up = 100.0;
		public double distance_walked = 0.0;
		public double starting_profession_limit = 0.0;
		public double armorer_xp = 0.0;
		public double miner_xp = 0.0;
		public double lumberjack_xp = 0.0;
		public double farmer_xp = 0.0;
		public double forger_xp = 0.0;
		public double toolsmith_xp = 0.0;
		public double fighter_xp = 0.0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer has a connection to send to, so on any other entity this does
			// nothing; the message keeps this object itself and encodes it when sent.
			if (entity instanceof ServerPlayer serverPlayer)
				OuterRealmsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
						new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Stores every field as a double under its own field name; readNBT depends on these exact
		 * keys.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("strength_attribute_level", this.strength_attribute_level);
			nbt.m_128347_("agility_attribute_level", this.agility_attribute_level);
			nbt.m_128347_("dexterity_attribute_level", this.dexterity_attribute_level);
			nbt.m_128347_("health_attribute_level", this.health_attribute_level);
			nbt.m_128347_("luck_attribute_level", this.luck_attribute_level);
			nbt.m_128347_("wisdom_attribute_level", this.wisdom_attribute_level);
			nbt.m_128347_("intellect_attribute_level", this.intellect_attribute_level);
			nbt.m_128347_("defense_attribute_level", this.defense_attribute_level);
			nbt.m_128347_("player_current_level", this.player_current_level);
			nbt.m_128347_("player_level_up_xp_requirment", this.player_level_up_xp_requirment);
			nbt.m_128347_("player_attribute_points", this.player_attribute_points);
			nbt.m_128347_("max_mana", this.max_mana);
			nbt.m_128347_("current_mana", this.current_mana);
			nbt.m_128347_("mana_regen_rate", this.mana_regen_rate);
			nbt.m_128347_("armorer_lvl", this.armorer_lvl);
			nbt.m_128347_("miner_lvl", this.miner_lvl);
			nbt.m_128347_("lumberjack_lvl", this.lumberjack_lvl);
			nbt.m_128347_("farmer_lvl", this.farmer_lvl);
			nbt.m_128347_("forger_lvl", this.forger_lvl);
			nbt.m_128347_("toolsmith_lvl", this.toolsmith_lvl);
			nbt.m_128347_("explorer_lvl", this.explorer_lvl);
			nbt.m_128347_("fighter_lvl", this.fighter_lvl);
			nbt.m_128347_("explorer_distance_to_lvl_up", this.explorer_distance_to_lvl_up);
			nbt.m_128347_("distance_walked", this.distance_walked);
			nbt.m_128347_("starting_profession_limit", this.starting_profession_limit);
			nbt.m_128347_("armorer_xp", this.armorer_xp);
			nbt.m_128347_("miner_xp", this.miner_xp);
			nbt.m_128347_("lumberjack_xp", this.lumberjack_xp);
			nbt.m_128347_("farmer_xp", this.farmer_xp);
			nbt.m_128347_("forger_xp", this.forger_xp);
			nbt.m_128347_("toolsmith_xp", this.toolsmith_xp);
			nbt.m_128347_("fighter_xp", this.fighter_xp);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The tag is cast to CompoundTag, which matches what writeNBT and the network encoder
			// produce.
			CompoundTag nbt = (CompoundTag) tag;
			this.strength_attribute_level = nbt.m_128459_("strength_attribute_level");
			this.agility_attribute_level = nbt.m_128459_("agility_attribute_level");
			this.dexterity_attribute_level = nbt.m_128459_("dexterity_attribute_level");
			this.health_attribute_level = nbt.m_128459_("health_attribute_level");
			this.luck_attribute_level = nbt.m_128459_("luck_attribute_level");
			this.wisdom_attribute_level = nbt.m_128459_("wisdom_attribute_level");
			this.intellect_attribute_level = nbt.m_128459_("intellect_attribute_level");
			this.defense_attribute_level = nbt.m_128459_("defense_attribute_level");
			this.player_current_level = nbt.m_128459_("player_current_level");
			this.player_level_up_xp_requirment = nbt.m_128459_("player_level_up_xp_requirment");
			this.player_attribute_points = nbt.m_128459_("player_attribute_points");
			this.max_mana = nbt.m_128459_("max_mana");
			this.current_mana = nbt.m_128459_("current_mana");
			this.mana_regen_rate = nbt.m_128459_("mana_regen_rate");
			this.armorer_lvl = nbt.m_128459_("armorer_lvl");
			this.miner_lvl = nbt.m_128459_("miner_lvl");
			this.lumberjack_lvl = nbt.m_128459_("lumberjack_lvl");
			this.farmer_lvl = nbt.m_128459_("farmer_lvl");
			this.forger_lvl = nbt.m_128459_("forger_lvl");
			this.toolsmith_lvl = nbt.m_128459_("toolsmith_lvl");
			this.explorer_lvl = nbt.m_128459_("explorer_lvl");
			this.fighter_lvl = nbt.m_128459_("fighter_lvl");
			this.explorer_distance_to_lvl_up = nbt.m_128459_("explorer_distance_to_lvl_up");
			this.distance_walked = nbt.m_128459_("distance_walked");
			this.starting_profession_limit = nbt.m_128459_("starting_profession_limit");
			this.armorer_xp = nbt.m_128459_("armorer_xp");
			this.miner_xp = nbt.m_128459_("miner_xp");
			this.lumberjack_xp = nbt.m_128459_("lumberjack_xp");
			this.farmer_xp = nbt.m_128459_("farmer_xp");
			this.forger_xp = nbt.m_128459_("forger_xp");
			this.toolsmith_xp = nbt.m_128459_("toolsmith_xp");
			this.fighter_xp = nbt.m_128459_("fighter_xp");
		}
	}

	/**
	 * On the wire the message is just the NBT compound from writeNBT, so its contents always match
	 * the persisted format.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decoding builds a new PlayerVariables from the received compound; the client handler
			// then copies from it.
			this.data.readNBT(buffer.m_130260_());

		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// The sending side keeps a reference to the live capability data rather than a
			// snapshot.
			this.data = data;

		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());

		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is queued with enqueueWork so it runs on the main thread instead of the
			// network thread.
			context.enqueueWork(() -> {
				// Only a client reception applies the data; a copy of this message arriving on the
				// server is ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no capability yet, orElse gives a throwaway object
					// and the received values are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_
							.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.strength_attribute_level = message.data.strength_attribute_level;
					variables.agility_attribute_level = message.data.agility_attribute_level;
					variables.dexterity_attribute_level = message.data.dexterity_attribute_level;
					variables.health_attribute_level = message.data.health_attribute_level;
					variables.luck_attribute_level = message.data.luck_attribute_level;
					variables.wisdom_attribute_level = message.data.wisdom_attribute_level;
					variables.intellect_attribute_level = message.data.intellect_attribute_level;
					variables.defense_attribute_level = message.data.defense_attribute_level;
					variables.player_current_level = message.data.player_current_level;
					variables.player_level_up_xp_requirment = message.data.player_level_up_xp_requirment;
					variables.player_attribute_points = message.data.player_attribute_points;
					variables.max_mana = message.data.max_mana;
					variables.current_mana = message.data.current_mana;
					variables.mana_regen_rate = message.data.mana_regen_rate;
					variables.armorer_lvl = message.data.armorer_lvl;
					variables.miner_lvl = message.data.miner_lvl;
					variables.lumberjack_lvl = message.data.lumberjack_lvl;
					variables.farmer_lvl = message.data.farmer_lvl;
					variables.forger_lvl = message.data.forger_lvl;
					variables.toolsmith_lvl = message.data.toolsmith_lvl;
					variables.explorer_lvl = message.data.explorer_lvl;
					variables.fighter_lvl = message.data.fighter_lvl;
					variables.explorer_distance_to_lvl_up = message.data.explorer_distance_to_lvl_up;
					variables.distance_walked = message.data.distance_walked;
					variables.starting_profession_limit = message.data.starting_profession_limit;
					variables.armorer_xp = message.data.armorer_xp;
					variables.miner_xp = message.data.miner_xp;
					variables.lumberjack_xp = message.data.lumberjack_xp;
					variables.farmer_xp = message.data.farmer_xp;
					variables.forger_xp = message.data.forger_xp;
					variables.toolsmith_xp = message.data.toolsmith_xp;
					variables.fighter_xp = message.data.fighter_xp;
				}
			});
			// The packet is marked handled at once, before the queued copy runs.
			context.setPacketHandled(true);
		}
	}
}
