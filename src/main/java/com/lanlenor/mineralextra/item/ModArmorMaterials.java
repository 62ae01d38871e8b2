/*
 * Defines three armor materials. Each pairs a durability multiplier, per-slot defense,
 * enchantability, an equip sound, toughness, knockback resistance, the repair set from
 * ModToolMaterials, and an equipment asset key in the mod namespace. The asset keys are declared
 * above the materials because each material constructor reads one of them.
 */
package com.lanlenor.mineralextra.item;

import com.lanlenor.mineralextra.MineralExtraMod;

import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * Defines the three armor materials (Titanio, Bismuto, Mitril) and their equipment asset keys.
 */
public class ModArmorMaterials {
    /**
     * Resolves to mineral_extra:titanio under the equipment asset root, naming the asset used to
     * draw this armor when worn.
     */
    public static final ResourceKey<EquipmentAsset> TITANIO_EQUIPMENT_ASSET = ResourceKey.create(
            EquipmentAssets.ROOT_ID,
            Identifier.fromNamespaceAndPath(MineralExtraMod.MOD_ID, "titanio")
    );
    public static final ResourceKey<EquipmentAsset> BISMUTO_EQUIPMENT_ASSET = ResourceKey.create(
            EquipmentAssets.ROOT_ID,
            Identifier.fromNamespaceAndPath(MineralExtraMod.MOD_ID, "bismuto")
    );
    public static final ResourceKey<EquipmentAsset> MITRIL_EQUIPMENT_ASSET = ResourceKey.create(
            EquipmentAssets.ROOT_ID,
            Identifier.fromNamespaceAndPath(MineralExtraMod.MOD_ID, "mitril")
    );

    /**
     * The multiplier 33 scales each slot's base durability, so a titanio chestplate gets 33 × 16 =
     * 528; BODY is the body armor slot's defense.
     */
    public static final ArmorMaterial TITANIO = new ArmorMaterial(
            33,
            Map.of(
                    ArmorType.BOOTS, 4,
                    ArmorType.LEGGINGS, 6,
                    ArmorType.CHESTPLATE, 8,
                    ArmorType.HELMET, 4,
                    ArmorType.BODY, 11
            ),
            20,
            SoundEvents.ARMOR_EQUIP_DIAMOND,
            4.0F,
            0.1F,
            ModToolMaterials.REPAIRS_TITANIO,
            TITANIO_EQUIPMENT_ASSET
    );

    /**
     * Compared with titanio, bismuto has a higher multiplier (35, so 560 on a chestplate), lower
     * enchantability at 12, toughness 2.5 and no knockback resistance.
     */
    public static final ArmorMaterial BISMUTO = new ArmorMaterial(
            35,
            Map.of(
                    ArmorType.BOOTS, 3,
                    ArmorType.LEGGINGS, 6,
                    ArmorType.CHESTPLATE, 8,
                    ArmorType.HELMET, 3,
                    ArmorType.BODY, 15
            ),
            12,
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            2.5F,
            0.0F,
            ModToolMaterials.REPAIRS_BISMUTO,
            BISMUTO_EQUIPMENT_ASSET
    );

    /**
     * Highest of the three in durability multiplier, enchantability and chestplate and body
     * defense. Toughness 4.0 and knockback resistance 0.1 match titanio.
     */
    public static final ArmorMaterial MITRIL = new ArmorMaterial(
            37,
            Map.of(
                    ArmorType.BOOTS, 4,
                    ArmorType.LEGGINGS, 6,
                    ArmorType.CHESTPLATE, 9,
                    ArmorType.HELMET, 4,
                    ArmorType.BODY, 16
            ),
            24,
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            4.0F,
            0.1F,
            ModToolMaterials.REPAIRS_MITRIL,
            MITRIL_EQUIPMENT_ASSET
    );
}
