// Stand-in of the game for this project.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	/**
	 * Walks the tree word by word: each word goes to the first node, among those whose requirement the
	 * source meets, that reads it. The last node's command runs with the values read.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> values = new HashMap<>();
		List<ArgumentBuilder<S, ?>> nodes = roots;
		ArgumentBuilder<S, ?> node = null;
		for (String word : input.trim().split(" +")) {
			CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command at: " + word);
			node = null;
			// Takes the first fitting node in the order added; Brigadier instead prefers a
			// matching literal over argument nodes.
			for (ArgumentBuilder<S, ?> next : nodes)
				if (next.getRequirement().test(source))
					try {
						values.put(next.getName(), next.parse(word));
						node = next;
						break;
					} catch (CommandSyntaxException e) {
						if (!(next instanceof LiteralArgumentBuilder))
							error = e;
					}
			if (node == null)
				throw error;
			nodes = node.getArguments();
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, values));
	}
}
