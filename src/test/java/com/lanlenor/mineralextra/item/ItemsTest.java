/*
 * Checks the components that ModItems gives its armour, spears and shields, the order in which the
 * creative tabs receive the mod's items, and that every tag file for tool materials lists entries
 * that exist. Expected values are rebuilt with the same records the game uses, so assertEquals
 * compares whole components, such as the list of attribute modifiers in order, rather than single
 * fields. The tab check fires the tab events itself and records what each listener adds.
 */
package com.lanlenor.mineralextra.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.gson.JsonElement;
import com.lanlenor.mineralextra.GameData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.BlocksAttacks;
import net.minecraft.world.item.component.ItemAttributeModifiers;

import org.junit.jupiter.api.Test;

class ItemsTest {
    /**
     * Every expected modifier uses ADD_VALUE, so an item built with another operation fails the
     * comparison.
     */
    private static ItemAttributeModifiers.Entry entry(Attribute attribute, Identifier id, double amount, EquipmentSlotGroup slot) {
        return new ItemAttributeModifiers.Entry(attribute, new AttributeModifier(id, amount, AttributeModifier.Operation.ADD_VALUE), slot);
    }

    /**
     * The armour modifier id is the default-namespace id armor.<type>, for example
     * minecraft:armor.chestplate, shared by all three entries. The list must be exactly armour,
     * toughness, then knockback resistance 0.1, in that order.
     */
    private static void assertArmour(Item piece, EquipmentSlotGroup slot, String type, double armour, double toughness, int durability) {
        Identifier id = Identifier.withDefaultNamespace("armor." + type);
        DataComponentMap components = piece.components();
        assertEquals(List.of(entry(Attributes.ARMOR, id, armour, slot), entry(Attributes.ARMOR_TOUGHNESS, id, toughness, slot),
                entry(Attributes.KNOCKBACK_RESISTANCE, id, 0.1, slot)), components.get(DataComponents.ATTRIBUTE_MODIFIERS).modifiers());
        assertEquals(durability, components.get(DataComponents.MAX_DAMAGE));
    }

    @Test
    void armourAndSpearsCarryTheirModifiers() {
        // The chestplate gives 8 armour, 4 toughness and 620 durability; the helmet below gives 4,
        // 4 and 500.
        assertArmour(ModItems.TITANIO_CHESTPLATE, EquipmentSlotGroup.CHEST, "chestplate", 8.0, 4.0, 620);
        assertArmour(ModItems.MITRIL_HELMET, EquipmentSlotGroup.HEAD, "helmet", 4.0, 4.0, 500);
        // The spear's two modifiers use Item's base damage and speed ids and apply only in the
        // main hand.
        assertEquals(List.of(entry(Attributes.ATTACK_DAMAGE, Item.BASE_ATTACK_DAMAGE_ID, 6.0, EquipmentSlotGroup.MAINHAND),
                entry(Attributes.ATTACK_SPEED, Item.BASE_ATTACK_SPEED_ID, -3.2, EquipmentSlotGroup.MAINHAND)),
                ModItems.OBSIDIAN_SPEAR.components().get(DataComponents.ATTRIBUTE_MODIFIERS).modifiers());
    }

    @Test
    void shieldsResolveTheirBlocking() {
        assertBlocking(ModItems.BISMUTO_SHIELD, 100.0F, new BlocksAttacks.ItemDamageFunction(3.0F, 1.0F, 0.7F));
        assertBlocking(ModItems.MITRIL_SHIELD, 120.0F, new BlocksAttacks.ItemDamageFunction(2.0F, 1.0F, 0.55F));
    }

    /**
     * All other arguments are fixed for both shields; only the first DamageReduction value and the
     * item damage function differ, for example 120 and (2, 1, 0.55) for mitril.
     */
    private static void assertBlocking(Item shield, float reduction, BlocksAttacks.ItemDamageFunction itemDamage) {
        assertEquals(new BlocksAttacks(0.2F, 1.0F, List.of(new BlocksAttacks.DamageReduction(reduction, Optional.empty(), 0.0F, 1.0F)),
                itemDamage, Optional.of(new HolderSet.Named<>(DamageTypeTags.BYPASSES_SHIELD)),
                Optional.of(SoundEvents.SHIELD_BLOCK), Optional.of(SoundEvents.SHIELD_BREAK)), shield.components().get(DataComponents.BLOCKS_ATTACKS));
    }

    @Test
    void creativeTabsGetEveryItemButTheIconsInOrder() {
        List<Item> built = new ArrayList<>();
        // The tabs are fired in this order, so indexes in built follow it: ingredients first, then
        // combat, tools and natural blocks.
        for (var tab : List.of(CreativeModeTabs.INGREDIENTS, CreativeModeTabs.COMBAT, CreativeModeTabs.TOOLS_AND_UTILITIES, CreativeModeTabs.NATURAL_BLOCKS)) {
            // Each output records the item of whatever a listener adds, keeping duplicates and
            // order.
            CreativeModeTabEvents.modifyOutputEvent(tab).invoker().modifyOutput(item -> built.add(item.asItem()));
        }
        // Counts distinct items only; with mitril_ore at index 46 it is the last entry if no item
        // is repeated.
        assertEquals(47, new HashSet<>(built).size());
        assertEquals(List.of(ModItems.TITANIO_INGOT, ModItems.RAW_TITANIO), built.subList(0, 2));
        assertEquals(ModItems.TITANIO_SWORD, built.get(12));
        assertEquals(ModItems.TITANIO_PICKAXE, built.get(31));
        assertEquals(BuiltInRegistries.ITEM.getValue(Identifier.parse("mineral_extra:mitril_ore")), built.get(46));
        // The icon item is registered but must not show up in any tab.
        assertFalse(built.contains(ModItems.MINERALES_EXTRA_ICON));
    }

    @Test
    void materialTagsShipWithExistingEntries() {
        // The components are compared directly with the constants in ModToolMaterials.
        assertEquals(ModToolMaterials.REPAIRS_TITANIO, ModItems.TITANIO_PICKAXE.components().get(DataComponents.REPAIRABLE));
        assertEquals(ModToolMaterials.TITANIO, ModItems.TITANIO_AXE.components().get(DataComponents.TOOL));
        for (TagKey<?> tag : List.of(ModToolMaterials.INCORRECT_FOR_TITANIO_TOOL, ModToolMaterials.INCORRECT_FOR_BISMUTO_TOOL,
                ModToolMaterials.REPAIRS_TITANIO, ModToolMaterials.REPAIRS_BISMUTO, ModToolMaterials.REPAIRS_MITRIL, ModToolMaterials.REPAIRS_OBSIDIANA)) {
            // The tag's registry decides the folder: item tags are read from tags/item and the
            // rest from tags/block, so a block tag with path p is read from
            // data/mineral_extra/tags/block/p.json.
            boolean items = tag.registry().equals(Registries.ITEM);
            String file = "data/mineral_extra/tags/" + (items ? "item/" : "block/") + tag.location().path() + ".json";
            for (JsonElement value : GameData.json(file).getAsJsonArray("values")) {
                // Removing the # lets entries that refer to other tags parse as ids as well.
                Identifier id = Identifier.parse(value.getAsString().replace("#", ""));
                // Entries in the minecraft namespace are skipped; the others must resolve in the
                // matching registry, and a failure names the file.
                if (!id.namespace().equals("minecraft")) {
                    assertNotNull((items ? BuiltInRegistries.ITEM : BuiltInRegistries.BLOCK).getValue(id), file);
                }
            }
        }
    }
}
