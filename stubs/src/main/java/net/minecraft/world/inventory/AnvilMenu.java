// Stand-in for Minecraft's AnvilMenu: its own result and take are plain, without repair rules.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AnvilMenu extends ItemCombinerMenu {
    private int repairItemCountCost;
    private DataSlot cost = DataSlot.standalone();

    public AnvilMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(MenuType.ANVIL, containerId, inventory, access, new ItemCombinerMenuSlotDefinition());
    }

    @Override
    public void createResult() {
        this.repairItemCountCost = 0;
        this.cost.set(0);
        this.resultSlots.setItem(0, ItemStack.EMPTY);
    }

    /**
     * Does nothing, unlike Minecraft, which uses up inputs and may damage the anvil.
     */
    @Override
    protected void onTake(Player player, ItemStack stack) {
    }

    public int getCost() {
        return this.cost.get();
    }
}
