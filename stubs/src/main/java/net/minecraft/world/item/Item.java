// Stand-in for Minecraft's Item: keeps its properties' components and resolves the delayed ones when read.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Identifier BASE_ATTACK_DAMAGE_ID = Identifier.withDefaultNamespace("base_attack_damage");
    public static final Identifier BASE_ATTACK_SPEED_ID = Identifier.withDefaultNamespace("base_attack_speed");
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() { };
    private final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    public DataComponentMap components() {
        Map<DataComponentType<?>, Object> components = new HashMap<>(properties.components);
        properties.delayedComponents.forEach((type, factory) -> components.put(type, factory.apply(REGISTRIES)));
        return new DataComponentMap(components);
    }

    @Override
    public Item asItem() {
        return this;
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();
        private final Map<DataComponentType<?>, Function<HolderLookup.Provider, ?>> delayedComponents = new HashMap<>();

        public Properties setId(ResourceKey<Item> id) {
            // Ignores the id, while Minecraft throws when an item is built from properties with no
            // id.
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public <T> Properties delayedComponent(DataComponentType<T> type, Function<HolderLookup.Provider, T> factory) {
            delayedComponents.put(type, factory);
            return this;
        }

        public Properties durability(int maxDamage) {
            return component(DataComponents.MAX_DAMAGE, maxDamage);
        }

        public Properties repairable(TagKey<Item> repairItems) {
            return component(DataComponents.REPAIRABLE, repairItems);
        }

        public Properties attributes(ItemAttributeModifiers modifiers) {
            return component(DataComponents.ATTRIBUTE_MODIFIERS, modifiers);
        }

        public Properties equippableUnswappable(EquipmentSlot slot) {
            return component(DataComponents.EQUIPPABLE, slot);
        }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            // Sets no durability or attributes, which Minecraft derives from the material and
            // type.
            return repairable(material.repairIngredient()).component(DataComponents.EQUIPPABLE, type.getSlot());
        }

        public Properties tool(ToolMaterial material) {
            return durability(material.durability()).repairable(material.repairItems()).component(DataComponents.TOOL, material);
        }

        /**
         * Here and in pickaxe, attack damage and speed are dropped, while Minecraft adds attack
         * attributes from them.
         */
        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material);
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material);
        }

        public Properties spear(ToolMaterial material, float... spearValues) {
            return tool(material);
        }
    }
}
