// Stand-in for Minecraft's ItemCombinerMenuSlotDefinition: slot layout is not modelled.
package net.minecraft.world.inventory;

public class ItemCombinerMenuSlotDefinition {
}
