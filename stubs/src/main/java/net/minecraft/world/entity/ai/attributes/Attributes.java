// Stand-in for Minecraft's attributes named by the mod.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    /**
     * Unregistered values here; Minecraft's are registry holders.
     */
    public static final Attribute ARMOR = new Attribute("armor");
    public static final Attribute ARMOR_TOUGHNESS = new Attribute("armor_toughness");
    public static final Attribute KNOCKBACK_RESISTANCE = new Attribute("knockback_resistance");
    public static final Attribute ATTACK_DAMAGE = new Attribute("attack_damage");
    public static final Attribute ATTACK_SPEED = new Attribute("attack_speed");
}
