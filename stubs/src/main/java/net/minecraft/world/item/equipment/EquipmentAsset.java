// Stand-in for Minecraft's EquipmentAsset: only named by keys here.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
