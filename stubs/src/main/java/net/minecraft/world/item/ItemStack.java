// Stand-in for Minecraft's ItemStack: an item, a count and its own components over the item's.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        // Gives null for EMPTY, while Minecraft returns air for any empty stack.
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }

    public DataComponentMap immutableComponents() {
        Map<DataComponentType<?>, Object> merged = new HashMap<>(item.components().components());
        merged.putAll(components);
        return new DataComponentMap(merged);
    }
}
