// Stand-in for Minecraft's Registry: stores values by id, and the values bound to a tag.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> values = new LinkedHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        // Overwrites a duplicate id silently, while Minecraft's registry rejects a key registered
        // twice.
        registry.values.put(key.identifier(), value);
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public T getValue(Identifier id) {
        return values.get(id);
    }

    public Set<Identifier> keySet() {
        return values.keySet();
    }

    public void bindTag(TagKey<T> tag, Set<T> members) {
        tags.put(tag, members);
    }

    public Set<T> getTag(TagKey<T> tag) {
        return tags.getOrDefault(tag, Set.of());
    }
}
