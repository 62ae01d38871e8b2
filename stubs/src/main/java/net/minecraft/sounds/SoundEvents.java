// Stand-in for Minecraft's sound events named by the mod.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent ARMOR_EQUIP_DIAMOND = create("item.armor.equip_diamond");
    public static final SoundEvent ARMOR_EQUIP_NETHERITE = create("item.armor.equip_netherite");
    public static final SoundEvent SHIELD_BLOCK = create("item.shield.block");
    public static final SoundEvent SHIELD_BREAK = create("item.shield.break");

    /**
     * Creates an unregistered event, unlike Minecraft, which registers each one.
     */
    private static SoundEvent create(String name) {
        return new SoundEvent(Identifier.withDefaultNamespace(name));
    }
}
