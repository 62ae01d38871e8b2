// Stand-in for Minecraft's HoeItem: an item made of a tool material.
package net.minecraft.world.item;

public class HoeItem extends Item {
    /**
     * Damage and speed are ignored, unlike Minecraft.
     */
    public HoeItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) {
        super(properties.tool(material));
    }
}
