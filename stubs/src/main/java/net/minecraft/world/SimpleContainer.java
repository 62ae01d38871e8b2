// Stand-in for Minecraft's SimpleContainer: item slots that report each change.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
    private final ItemStack[] items;
    private final Runnable onChange;

    public SimpleContainer(int size, Runnable onChange) {
        this.items = new ItemStack[size];
        this.onChange = onChange;
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    /**
     * Minecraft caps the stack's count here; this stub stores it unchanged.
     */
    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
        onChange.run();
    }
}
