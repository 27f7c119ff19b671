// Stand-in of the game for this project.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/** The client: its player, screen, keys and what one frame draws. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public final Font f_91062_ = new Font();
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public Screen f_91080_;
	public final Window window = new Window(854, 480);
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	/** Chat messages that arrived and were not read yet. */
	public final List<String> chat = new ArrayList<>();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public void setScreen(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7379_();
		f_91080_ = screen;
		if (screen != null)
			screen.init(this, window.m_85445_(), window.m_85446_());
	}

	public void keyPress(int key) {
		if (f_91080_ != null)
			f_91080_.m_7933_(key, 0, 0);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 1));
	}

	/** Draws a frame: the HUD, then the open screen. The font keeps what was drawn. */
	public void render() {
		f_91062_.drawn.clear();
		// Only a Pre event for ALL is posted here; the game's HUD also posts a Post event and
		// events for each element.
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new PoseStack(), RenderGameOverlayEvent.ElementType.ALL, window));
		if (f_91080_ != null)
			f_91080_.m_6305_(new PoseStack(), 0, 0, 0);
	}
}
