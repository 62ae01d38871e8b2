// Stand-in for Minecraft's data components set by the mod and by item properties.
package net.minecraft.core.component;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.component.BlocksAttacks;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

public final class DataComponents {
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>();
    public static final DataComponentType<TagKey<Item>> REPAIRABLE = new DataComponentType<>();
    /**
     * Value types are simplified: tool holds the material, equippable a slot and repairable a tag.
     */
    public static final DataComponentType<ToolMaterial> TOOL = new DataComponentType<>();
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>();
    public static final DataComponentType<EquipmentSlot> EQUIPPABLE = new DataComponentType<>();
    public static final DataComponentType<BlocksAttacks> BLOCKS_ATTACKS = new DataComponentType<>();
    public static final DataComponentType<SoundEvent> BREAK_SOUND = new DataComponentType<>();
    public static final DataComponentType<BannerPatternLayers> BANNER_PATTERNS = new DataComponentType<>();
    public static final DataComponentType<DyeColor> BASE_COLOR = new DataComponentType<>();
}
