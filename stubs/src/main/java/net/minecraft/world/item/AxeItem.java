// Stand-in for Minecraft's AxeItem: an item made of a tool material.
package net.minecraft.world.item;

public class AxeItem extends Item {
    /**
     * Damage and speed are ignored, unlike Minecraft.
     */
    public AxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) {
        super(properties.tool(material));
    }
}
