/*
 * Defines the block and item tag keys and the four tool materials that ModItems uses to build
 * swords, tools, spears and shields. Each material combines a tag of blocks it cannot harvest, a
 * durability, a mining speed, an attack damage bonus, an enchantability value and a repair item
 * tag.
 */
package com.lanlenor.mineralextra.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.block.Block;

public class ModToolMaterials {
    /**
     * A tag key only names a tag; which blocks or items belong to it is resolved from the game's
     * tag data, not from this code.
     */
    public static final TagKey<Block> INCORRECT_FOR_BISMUTO_TOOL = TagKey.create(
            BuiltInRegistries.BLOCK.key(),
            Identifier.fromNamespaceAndPath("mineral_extra", "incorrect_for_bismuto_tool")
    );
    public static final TagKey<Block> INCORRECT_FOR_TITANIO_TOOL = TagKey.create(
            BuiltInRegistries.BLOCK.key(),
            Identifier.fromNamespaceAndPath("mineral_extra", "incorrect_for_titanio_tool")
    );
    public static final TagKey<Item> REPAIRS_TITANIO = TagKey.create(
            BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath("mineral_extra", "repairs_titanio")
    );
    public static final TagKey<Item> REPAIRS_BISMUTO = TagKey.create(
            BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath("mineral_extra", "repairs_bismuto")
    );
    public static final TagKey<Item> REPAIRS_MITRIL = TagKey.create(
            BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath("mineral_extra", "repairs_mitril")
    );
    public static final TagKey<Item> REPAIRS_OBSIDIANA = TagKey.create(
            BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath("mineral_extra", "repairs_obsidiana")
    );

    /**
     * Titanio: 2000 uses, mining speed 10.0, +4.0 damage on every tool and weapon built from it,
     * and enchantability 20.
     */
    public static final ToolMaterial TITANIO = new ToolMaterial(
            INCORRECT_FOR_TITANIO_TOOL,
            2000,
            10.0F,
            4.0F,
            20,
            REPAIRS_TITANIO
    );
    public static final ToolMaterial BISMUTO = new ToolMaterial(
            INCORRECT_FOR_BISMUTO_TOOL,
            1850,
            9.5F,
            4.0F,
            18,
            REPAIRS_BISMUTO
    );
    /**
     * Mitril reuses the netherite "incorrect" tag, so it can harvest whatever netherite can; its
     * 0.0 bonus leaves weapon damage to the per-item values.
     */
    public static final ToolMaterial MITRIL = new ToolMaterial(
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            2500,
            12.0F,
            0.0F,
            24,
            REPAIRS_MITRIL
    );
    /**
     * Obsidiana has only 100 uses and harvests at diamond level through the vanilla diamond tag.
     */
    public static final ToolMaterial OBSIDIANA = new ToolMaterial(
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            100,
            4.0F,
            0.0F,
            8,
            REPAIRS_OBSIDIANA
    );
}
