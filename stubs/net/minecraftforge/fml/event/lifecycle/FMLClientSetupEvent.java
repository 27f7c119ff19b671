// Stand-in of the game for this project.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	/** Run by the loader on the main thread once every listener has returned. */
	public final List<Runnable> work = new ArrayList<>();

	/**
	 * Returns nothing, where Forge gives back a CompletableFuture.
	 */
	public void enqueueWork(Runnable runnable) {
		work.add(runnable);
	}
}
