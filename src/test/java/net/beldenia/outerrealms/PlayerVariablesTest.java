package net.beldenia.outerrealms;


import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayerVariablesTest {
	@BeforeEach
	void start() throws Exception {
		Main.start();
	}

	@Test
	void theProviderWritesAndReadsBackEveryField() throws Exception {
		ServerPlayer dev = Main.server.getPlayer("Dev");
		OuterRealmsModVariables.PlayerVariables written = Play.variables(dev);
		Play.setEveryField(written);
		CompoundTag save = new CompoundTag();
		dev.save(save);
		ServerPlayer copy = new ServerPlayer(Main.server.overworld, "Copy");
		copy.load(save);
		Play.assertSameFields(written, Play.variables(copy));
	}
}
