// Stand-in for Minecraft's ItemCombinerMenu: two inputs that recompute the result when set, and the result.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class ItemCombinerMenu {
    protected final ContainerLevelAccess access;
    protected final SimpleContainer inputSlots = new SimpleContainer(2, this::createResult);
    protected final SimpleContainer resultSlots = new SimpleContainer(1, () -> { });

    /**
     * Ignores all but access, while Minecraft adds slots from these arguments.
     */
    protected ItemCombinerMenu(MenuType<?> type, int containerId, Inventory inventory, ContainerLevelAccess access,
            ItemCombinerMenuSlotDefinition slotDefinition) {
        this.access = access;
    }

    public abstract void createResult();

    protected abstract void onTake(Player player, ItemStack stack);

    /**
     * Empty, while Minecraft syncs changed slots to listeners.
     */
    public void broadcastChanges() {
    }

    public void setInput(int slot, ItemStack stack) {
        inputSlots.setItem(slot, stack);
    }

    public ItemStack getInput(int slot) {
        return inputSlots.getItem(slot);
    }

    public ItemStack getResult() {
        return resultSlots.getItem(0);
    }

    public void takeResult(Player player) {
        onTake(player, getResult());
    }
}
