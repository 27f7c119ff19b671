// Stand-in of the game for this project.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	private LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	protected LiteralArgumentBuilder<S> getThis() {
		return this;
	}

	public String getName() {
		return literal;
	}

	/**
	 * Brigadier's builders have no parse; there, literals are matched by the built command nodes.
	 */
	public Object parse(String word) throws CommandSyntaxException {
		if (!word.equals(literal))
			throw new CommandSyntaxException("Expected " + literal + ", found " + word);
		return word;
	}
}
