// Stand-in of the game for this project.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Each message is written to bytes when sent, and read back and handled on the other side when it arrives. */
public class SimpleChannel {
	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Integer, Codec<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Integer> indexByType = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		byIndex.put(index, new Codec<>(encoder, decoder, handler));
		indexByType.put(type, index);
	}

	public <M> void sendToServer(M message) {
		FriendlyByteBuf data = encode(message);
		// Runs the handler through Connection.toServer, with the local player as sender, instead
		// of Forge's network layer.
		Connection.toServer(() -> handle(data, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER,
				Connection.server.getPlayer(Connection.localPlayer))));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		FriendlyByteBuf data = encode(message);
		Connection.toClient(target.player(), () -> handle(data, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null)));
	}

	@SuppressWarnings("unchecked")
	private <M> FriendlyByteBuf encode(M message) {
		Integer index = indexByType.get(message.getClass());
		if (index == null)
			throw new IllegalArgumentException("Message not registered: " + message.getClass().getName());
		// Writes the index as an int, where Forge writes a one-byte discriminator.
		FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer()).writeInt(index);
		((Codec<M>) byIndex.get(index)).encoder().accept(message, data);
		return data;
	}

	@SuppressWarnings("unchecked")
	private <M> void handle(FriendlyByteBuf data, NetworkEvent.Context context) {
		Codec<M> codec = (Codec<M>) byIndex.get(data.readInt());
		codec.handler().accept(codec.decoder().apply(data), () -> context);
	}
}
