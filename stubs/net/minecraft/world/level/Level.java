// Stand-in of the game for this project.
package net.minecraft.world.level;

public class Level {
	private final boolean clientSide;
	public final String dimension;

	public Level(boolean clientSide, String dimension) {
		this.clientSide = clientSide;
		this.dimension = dimension;
	}

	public boolean m_5776_() {
		return clientSide;
	}
}
