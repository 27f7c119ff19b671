// Stand-in of the game for this project.
package net.minecraft.world.entity.ai.attributes;

import java.util.List;
import net.minecraftforge.common.ForgeMod;

/** A player's attributes, with a player's default values. */
public class Attributes {
	public static final Attribute f_22276_ = new Attribute("generic.max_health", 20);
	public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.1);
	public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 1);
	public static final Attribute f_22283_ = new Attribute("generic.attack_speed", 4);
	public static final Attribute f_22284_ = new Attribute("generic.armor", 0);
	public static final Attribute f_22285_ = new Attribute("generic.armor_toughness", 0);
	public static final Attribute f_22286_ = new Attribute("generic.luck", 0);
	/**
	 * ALL has no counterpart in the game's Attributes; LivingEntity here gives every entity each
	 * of these.
	 */
	public static final List<Attribute> ALL = List.of(f_22276_, f_22279_, f_22281_, f_22283_, f_22284_, f_22285_, f_22286_,
			ForgeMod.SWIM_SPEED.get());
}
