// Stand-in of the game for this project.
package net.minecraft.tags;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

/** Item tags, read from data/<namespace>/tags/items/<path>.json in every part of the class path. */
public class ItemTags {
	private static final Map<TagKey, Set<String>> TAGS = new HashMap<>();

	public static TagKey create(ResourceLocation location) {
		return new TagKey(location);
	}

	public static Set<String> values(TagKey tag) {
		return TAGS.computeIfAbsent(tag, key -> {
			Set<String> values = new HashSet<>();
			String file = "data/" + key.location().namespace() + "/tags/items/" + key.location().path() + ".json";
			try {
				for (URL url : Collections.list(ItemTags.class.getClassLoader().getResources(file)))
					try (Reader reader = new InputStreamReader(url.openStream())) {
						JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
						if (json.has("replace") && json.get("replace").getAsBoolean())
							values.clear();
						// Each entry is kept as a raw string: a "#namespace:tag" reference is not
						// expanded as the game expands it, and an object entry with an "id" field
						// makes getAsString throw here.
						json.getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
					}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return values;
		});
	}
}
