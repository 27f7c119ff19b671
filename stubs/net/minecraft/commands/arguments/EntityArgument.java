// Stand-in of the game for this project.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

/** A player's name, @s for the source, or @a and @e for every player. */
public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	public Selector parse(String word) {
		return new Selector(word);
	}

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name)
			throws CommandSyntaxException {
		CommandSourceStack source = context.getSource();
		String word = context.getArgument(name, Selector.class).text();
		Entity named = source.m_81372_().server.getPlayer(word);
		List<? extends Entity> found = switch (word) {
			case "@s" -> source.m_81373_() == null ? List.of() : List.of(source.m_81373_());
			// @e yields only players here; the game's @e yields all entities.
			case "@a", "@e" -> List.copyOf(source.m_81372_().server.getPlayers());
			// @p, @r and selector arguments match nothing here, so they fail.
			default -> named == null ? List.of() : List.of(named);
		};
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}

	public record Selector(String text) {
	}
}
