// Stand-in of the game for this project.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Reads one word of a command line. */
public interface ArgumentType<T> {
	/**
	 * Gets one whole word; Brigadier's parse takes a StringReader.
	 */
	T parse(String word) throws CommandSyntaxException;
}
