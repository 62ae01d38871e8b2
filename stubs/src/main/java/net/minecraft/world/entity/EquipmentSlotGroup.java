// Stand-in for Minecraft's EquipmentSlotGroup: one group a slot.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    /**
     * Lacks Minecraft's ANY, HAND and ARMOR groups.
     */
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD, BODY;

    public static EquipmentSlotGroup bySlot(EquipmentSlot slot) {
        return valueOf(slot.name());
    }
}
