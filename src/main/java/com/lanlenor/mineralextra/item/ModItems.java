/*
 * Creates every item of the mod under the mineral_extra namespace, adds it to the item registry,
 * and places most of the items in three vanilla creative tabs. Each static field passes a name, a
 * constructor and an Item.Properties to register. Registration therefore happens while the class
 * is being initialized, in field order, and the first use of the class, such as a call to
 * initialize, triggers it. Weapons, tools and armor take their stats from ModToolMaterials and
 * ModArmorMaterials. The private helpers build the property sets that need custom durability,
 * attribute modifiers or blocking behavior.
 */
package com.lanlenor.mineralextra.item;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.component.BlocksAttacks;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

public class ModItems {
    /**
     * Plain items with default properties; they get no behavior beyond their registry id.
     */
    public static final Item TITANIO_INGOT = register(
            "titanio_ingot",
            Item::new,
            new Item.Properties()
    );
    public static final Item RAW_TITANIO = register(
            "raw_titanio",
            Item::new,
            new Item.Properties()
    );
    public static final Item TITANIO_FRAGMENT = register(
            "titanio_fragment",
            Item::new,
            new Item.Properties()
    );
    public static final Item TITANIO_CHUNK = register(
            "titanio_chunk",
            Item::new,
            new Item.Properties()
    );

    public static final Item BISMUTO_INGOT = register(
            "bismuto_ingot",
            Item::new,
            new Item.Properties()
    );
    public static final Item RAW_BISMUTO = register(
            "raw_bismuto",
            Item::new,
            new Item.Properties()
    );

    public static final Item MITRIL_INGOT = register(
            "mitril_ingot",
            Item::new,
            new Item.Properties()
    );
    public static final Item RAW_MITRIL = register(
            "raw_mitril",
            Item::new,
            new Item.Properties()
    );
    public static final Item MITRIL_PIECE = register(
            "mitril_piece",
            Item::new,
            new Item.Properties()
    );
    public static final Item MITRIL_SHEET = register(
            "mitril_sheet",
            Item::new,
            new Item.Properties()
    );
    public static final Item LAMINATED_MITRIL = register(
            "laminated_mitril",
            Item::new,
            new Item.Properties()
    );
    public static final Item PURE_MITRIL = register(
            "pure_mitril",
            Item::new,
            new Item.Properties()
    );

    /**
     * initialize adds none of these three items to a creative tab.
     */
    public static final Item TITANIO_SECRET_ICON = register(
            "titanio_secret_icon",
            Item::new,
            new Item.Properties()
    );
    public static final Item BISMUTO_SECRET_ICON = register(
            "bismuto_secret_icon",
            Item::new,
            new Item.Properties()
    );
    public static final Item MINERALES_EXTRA_ICON = register(
            "minerales_extra_icon",
            Item::new,
            new Item.Properties()
    );

    /**
     * sword adds the material's attack damage bonus to the given damage on top of the base of 1,
     * so this sword deals 1 + 4.0 + 4.0 = 9; its speed modifier of -2.4 leaves 4 - 2.4 = 1.6
     * attacks per second.
     */
    public static final Item TITANIO_SWORD = register(
            "titanio_sword",
            Item::new,
            new Item.Properties().sword(ModToolMaterials.TITANIO, 4.0F, -2.4F)
    );
    public static final Item TITANIO_PICKAXE = register(
            "titanio_pickaxe",
            Item::new,
            new Item.Properties().pickaxe(ModToolMaterials.TITANIO, 2.0F, -2.8F)
    );
    /**
     * Axe, shovel and hoe are built with their own constructors, which follow the same arithmetic:
     * this axe hits for 1 + 6.0 + 4.0 = 11 at speed 4 - 3.0 = 1.0.
     */
    public static final Item TITANIO_AXE = register(
            "titanio_axe",
            properties -> new AxeItem(ModToolMaterials.TITANIO, 6.0F, -3.0F, properties),
            new Item.Properties()
    );
    public static final Item TITANIO_SHOVEL = register(
            "titanio_shovel",
            properties -> new ShovelItem(ModToolMaterials.TITANIO, 2.5F, -3.0F, properties),
            new Item.Properties()
    );
    /**
     * The -4.0 cancels titanio's 4.0 bonus, so the hoe hits for the base 1, and a speed modifier
     * of 0.0 keeps the full speed of 4.
     */
    public static final Item TITANIO_HOE = register(
            "titanio_hoe",
            properties -> new HoeItem(ModToolMaterials.TITANIO, -4.0F, 0.0F, properties),
            new Item.Properties()
    );

    /**
     * Obsidiana has no damage bonus, so this sword hits for 1 + 10.0 = 11.
     */
    public static final Item OBSIDIAN_SWORD = register(
            "obsidian_sword",
            Item::new,
            new Item.Properties().sword(ModToolMaterials.OBSIDIANA, 10.0F, -2.4F)
    );
    public static final Item OBSIDIAN_AXE = register(
            "obsidian_axe",
            properties -> new AxeItem(ModToolMaterials.OBSIDIANA, 12.0F, -3.0F, properties),
            new Item.Properties()
    );
    /**
     * The spear's stats come from obsidianSpearProperties rather than from an inline builder.
     */
    public static final Item OBSIDIAN_SPEAR = register(
            "obsidian_spear",
            Item::new,
            obsidianSpearProperties()
    );

    /**
     * Bismuto shares titanio's 4.0 bonus, so this pickaxe hits for 1 + 0.5 + 4.0 = 5.5.
     */
    public static final Item BISMUTO_PICKAXE = register(
            "bismuto_pickaxe",
            Item::new,
            new Item.Properties().pickaxe(ModToolMaterials.BISMUTO, 0.5F, -2.8F)
    );
    public static final Item BISMUTO_AXE = register(
            "bismuto_axe",
            properties -> new AxeItem(ModToolMaterials.BISMUTO, 4.5F, -3.0F, properties),
            new Item.Properties()
    );
    public static final Item BISMUTO_SHOVEL = register(
            "bismuto_shovel",
            properties -> new ShovelItem(ModToolMaterials.BISMUTO, 1.0F, -3.0F, properties),
            new Item.Properties()
    );
    public static final Item BISMUTO_HOE = register(
            "bismuto_hoe",
            properties -> new HoeItem(ModToolMaterials.BISMUTO, -3.0F, 0.0F, properties),
            new Item.Properties()
    );
    /**
     * ShieldItem gets its durability, repair tag, offhand slot and blocking numbers from
     * bismutoShieldProperties.
     */
    public static final Item BISMUTO_SHIELD = register(
            "bismuto_shield",
            ShieldItem::new,
            bismutoShieldProperties()
    );

    /**
     * Mitril has a 0.0 damage bonus, so the given value is the whole modifier: this sword hits for
     * 1 + 9.0 = 10.
     */
    public static final Item MITRIL_SWORD = register(
            "mitril_sword",
            Item::new,
            new Item.Properties().sword(ModToolMaterials.MITRIL, 9.0F, -2.4F)
    );
    public static final Item MITRIL_PICKAXE = register(
            "mitril_pickaxe",
            Item::new,
            new Item.Properties().pickaxe(ModToolMaterials.MITRIL, 7.0F, -2.8F)
    );
    public static final Item MITRIL_AXE = register(
            "mitril_axe",
            properties -> new AxeItem(ModToolMaterials.MITRIL, 12.0F, -3.0F, properties),
            new Item.Properties()
    );
    public static final Item MITRIL_SHOVEL = register(
            "mitril_shovel",
            properties -> new ShovelItem(ModToolMaterials.MITRIL, 7.0F, -3.0F, properties),
            new Item.Properties()
    );
    /**
     * A hoe modifier of 0.0 plus mitril's 0.0 bonus leaves the base damage of 1.
     */
    public static final Item MITRIL_HOE = register(
            "mitril_hoe",
            properties -> new HoeItem(ModToolMaterials.MITRIL, 0.0F, 0.0F, properties),
            new Item.Properties()
    );
    public static final Item MITRIL_SPEAR = register(
            "mitril_spear",
            Item::new,
            mitrilSpearProperties()
    );
    public static final Item MITRIL_SHIELD = register(
            "mitril_shield",
            ShieldItem::new,
            mitrilShieldProperties()
    );

    /**
     * Each piece sets its own durability, armor and toughness, which replace the values the
     * titanio armor material would supply; knockback resistance is fixed at 0.1 for all four
     * pieces.
     */
    public static final Item TITANIO_HELMET = register("titanio_helmet", Item::new, titanioArmorProperties(ArmorType.HELMET, 430, 3.5, 3.0));
    public static final Item TITANIO_CHESTPLATE = register("titanio_chestplate", Item::new, titanioArmorProperties(ArmorType.CHESTPLATE, 620, 8.0, 4.0));
    public static final Item TITANIO_LEGGINGS = register("titanio_leggings", Item::new, titanioArmorProperties(ArmorType.LEGGINGS, 580, 6.0, 4.0));
    public static final Item TITANIO_BOOTS = register("titanio_boots", Item::new, titanioArmorProperties(ArmorType.BOOTS, 501, 4.0, 3.0));

    /**
     * Bismuto armor keeps the durability and attributes that humanoidArmor derives from the
     * material.
     */
    public static final Item BISMUTO_HELMET = register("bismuto_helmet", Item::new, new Item.Properties().humanoidArmor(ModArmorMaterials.BISMUTO, ArmorType.HELMET));
    public static final Item BISMUTO_CHESTPLATE = register("bismuto_chestplate", Item::new, new Item.Properties().humanoidArmor(ModArmorMaterials.BISMUTO, ArmorType.CHESTPLATE));
    public static final Item BISMUTO_LEGGINGS = register("bismuto_leggings", Item::new, new Item.Properties().humanoidArmor(ModArmorMaterials.BISMUTO, ArmorType.LEGGINGS));
    public static final Item BISMUTO_BOOTS = register("bismuto_boots", Item::new, new Item.Properties().humanoidArmor(ModArmorMaterials.BISMUTO, ArmorType.BOOTS));

    public static final Item MITRIL_HELMET = register("mitril_helmet", Item::new, mitrilArmorProperties(ArmorType.HELMET, 500, 4.0, 4.0));
    public static final Item MITRIL_CHESTPLATE = register("mitril_chestplate", Item::new, mitrilArmorProperties(ArmorType.CHESTPLATE, 700, 9.0, 4.0));
    public static final Item MITRIL_LEGGINGS = register("mitril_leggings", Item::new, mitrilArmorProperties(ArmorType.LEGGINGS, 580, 6.0, 5.0));
    /**
     * The five-argument overload passes 0.1 explicitly, the same value the four-argument overload
     * uses by default.
     */
    public static final Item MITRIL_BOOTS = register("mitril_boots", Item::new, mitrilArmorProperties(ArmorType.BOOTS, 580, 5.0, 4.0, 0.1));

    /**
     * Builds the key once and uses it both as the id stored in the properties and as the registry
     * entry, so the two always match; returns the concrete type the factory makes.
     */
    public static <T extends Item> T register(String name, Function<Item.Properties, T> itemFactory, Item.Properties properties) {
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mineral_extra", name));
        // The id is set on the properties before the factory runs, because the item is built from
        // those properties.
        T item = itemFactory.apply(properties.setId(itemKey));
        // Registering the same name twice, or after the item registry is frozen, makes the
        // registry call throw.
        Registry.register(BuiltInRegistries.ITEM, itemKey, item);
        return item;
    }

    /**
     * Empty banner patterns give a new shield no patterns, and the break sound plays when
     * durability runs out. The blocking component is delayed because its factory needs a registry
     * lookup, which is not available while the static fields are set.
     */
    private static Item.Properties bismutoShieldProperties() {
        return new Item.Properties()
                .durability(600)
                .component(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY)
                .repairable(ModToolMaterials.REPAIRS_BISMUTO)
                .equippableUnswappable(EquipmentSlot.OFFHAND)
                .delayedComponent(DataComponents.BLOCKS_ATTACKS, ModItems::createBismutoShieldBlocksAttacks)
                .component(DataComponents.BREAK_SOUND, SoundEvents.SHIELD_BREAK);
    }

    /**
     * Same layout as the bismuto shield, with 900 durability, the mitril repair tag and the mitril
     * blocking numbers.
     */
    private static Item.Properties mitrilShieldProperties() {
        return new Item.Properties()
                .durability(900)
                .component(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY)
                .repairable(ModToolMaterials.REPAIRS_MITRIL)
                .equippableUnswappable(EquipmentSlot.OFFHAND)
                .delayedComponent(DataComponents.BLOCKS_ATTACKS, ModItems::createMitrilShieldBlocksAttacks)
                .component(DataComponents.BREAK_SOUND, SoundEvents.SHIELD_BREAK);
    }

    /**
     * The nine spear numbers are shared with mitrilSpearProperties. The attributes call comes
     * after spear, so its main-hand damage and speed take the place of any attribute component
     * that spear set.
     */
    private static Item.Properties obsidianSpearProperties() {
        return new Item.Properties()
                .spear(ModToolMaterials.OBSIDIANA, 1.25f, 1.2f, 0.4f, 2.5f, 9f, 5.5f, 5.1f, 8.75f, 4.6f)
                .attributes(createMainHandAttributes(7.0D, 0.8D));
    }

    /**
     * Differs from the obsidian spear only in material and in a 5.0 instead of 7.0 damage total.
     */
    private static Item.Properties mitrilSpearProperties() {
        return new Item.Properties()
                .spear(ModToolMaterials.MITRIL, 1.25f, 1.2f, 0.4f, 2.5f, 9f, 5.5f, 5.1f, 8.75f, 4.6f)
                .attributes(createMainHandAttributes(5.0D, 0.8D));
    }

    /**
     * humanoidArmor runs first; the later durability and attributes calls then overwrite what it
     * derived from the titanio material, so this order must stay.
     */
    private static Item.Properties titanioArmorProperties(ArmorType armorType, int durability, double armor, double armorToughness) {
        return new Item.Properties()
                .humanoidArmor(ModArmorMaterials.TITANIO, armorType)
                .durability(durability)
                .attributes(createArmorAttributes(armorType, armor, armorToughness, 0.1D));
    }

    private static Item.Properties mitrilArmorProperties(ArmorType armorType, int durability, double armor, double armorToughness) {
        return mitrilArmorProperties(armorType, durability, armor, armorToughness, 0.1D);
    }

    private static Item.Properties mitrilArmorProperties(
            ArmorType armorType,
            int durability,
            double armor,
            double armorToughness,
            double knockbackResistance
    ) {
        return new Item.Properties()
                .humanoidArmor(ModArmorMaterials.MITRIL, armorType)
                .durability(durability)
                .attributes(createArmorAttributes(armorType, armor, armorToughness, knockbackResistance));
    }

    /**
     * Builds armor and toughness modifiers, plus knockback resistance when it is above zero. All
     * of them apply only while the piece sits in its own equipment slot.
     */
    private static ItemAttributeModifiers createArmorAttributes(
            ArmorType armorType,
            double armor,
            double armorToughness,
            double knockbackResistance
    ) {
        // bySlot maps the armor type's slot to a slot group, for example a helmet to the head
        // slot, so the modifiers count only when the piece is worn there.
        EquipmentSlotGroup slotGroup = EquipmentSlotGroup.bySlot(armorType.getSlot());
        // One id, "armor." plus the type's name in the minecraft namespace, is shared by all the
        // modifiers of a piece; a modifier id only has to be unique within each attribute.
        Identifier attributeId = Identifier.withDefaultNamespace("armor." + armorType.getName());
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder()
                .add(
                        Attributes.ARMOR,
                        new AttributeModifier(attributeId, armor, AttributeModifier.Operation.ADD_VALUE),
                        slotGroup
                )
                .add(
                        Attributes.ARMOR_TOUGHNESS,
                        new AttributeModifier(attributeId, armorToughness, AttributeModifier.Operation.ADD_VALUE),
                        slotGroup
                );

        // Zero or negative knockback resistance adds no modifier at all.
        if (knockbackResistance > 0.0D) {
            builder.add(
                    Attributes.KNOCKBACK_RESISTANCE,
                    new AttributeModifier(attributeId, knockbackResistance, AttributeModifier.Operation.ADD_VALUE),
                    slotGroup
            );
        }

        return builder.build();
    }

    /**
     * Player base attack damage is 1 and base attack speed is 4, so the modifiers are stored as
     * offsets from those bases. The obsidian spear's 7.0 and 0.8 become +6.0 and -3.2, which gives
     * exactly 7 damage at 0.8 attacks per second.
     */
    private static ItemAttributeModifiers createMainHandAttributes(double attackDamage, double attackSpeed) {
        return ItemAttributeModifiers.builder()
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, attackDamage - 1.0D, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .add(
                        Attributes.ATTACK_SPEED,
                        new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, attackSpeed - 4.0D, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .build();
    }

    /**
     * Full block (base 0, factor 1) within a horizontal angle of 100 degrees, after a 0.2 s raise
     * delay. Hits below 3.0 damage cost no durability; larger ones cost 1 + 0.7 × damage, rounded
     * down, so a 10-damage hit costs 8. Damage types in the bypasses-shield tag are not blocked,
     * and the lookup throws if that tag is missing.
     */
    private static BlocksAttacks createBismutoShieldBlocksAttacks(HolderLookup.Provider registries) {
        return new BlocksAttacks(
                0.2f,
                1.0F,
                List.of(new BlocksAttacks.DamageReduction(100.0F, Optional.empty(), 0.0F, 1.0F)),
                new BlocksAttacks.ItemDamageFunction(3.0F, 1.0F, 0.7F),
                Optional.of(registries.getOrThrow(DamageTypeTags.BYPASSES_SHIELD)),
                Optional.of(SoundEvents.SHIELD_BLOCK),
                Optional.of(SoundEvents.SHIELD_BREAK)
        );
    }

    /**
     * Differs from the bismuto shield in a wider 120-degree angle and cheaper wear: the threshold
     * is 2.0 and the cost is 1 + 0.55 × damage, so a 10-damage hit costs 6 durability instead of
     * 8.
     */
    private static BlocksAttacks createMitrilShieldBlocksAttacks(HolderLookup.Provider registries) {
        return new BlocksAttacks(
                0.2f,
                1.0F,
                List.of(new BlocksAttacks.DamageReduction(120.0F, Optional.empty(), 0.0F, 1.0F)),
                new BlocksAttacks.ItemDamageFunction(2.0F, 1.0F, 0.55F),
                Optional.of(registries.getOrThrow(DamageTypeTags.BYPASSES_SHIELD)),
                Optional.of(SoundEvents.SHIELD_BLOCK),
                Optional.of(SoundEvents.SHIELD_BREAK)
        );
    }

    /**
     * Each listener adds its items, in the order listed, whenever the tab's contents are built.
     * Calling this method also loads the class, which registers the items first.
     */
    public static void initialize() {
        // Raw materials and intermediates go to the ingredients tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(itemGroup -> {
            itemGroup.accept(TITANIO_INGOT);
            itemGroup.accept(RAW_TITANIO);
            itemGroup.accept(TITANIO_FRAGMENT);
            itemGroup.accept(TITANIO_CHUNK);
            itemGroup.accept(BISMUTO_INGOT);
            itemGroup.accept(RAW_BISMUTO);
            itemGroup.accept(MITRIL_INGOT);
            itemGroup.accept(RAW_MITRIL);
            itemGroup.accept(MITRIL_PIECE);
            itemGroup.accept(MITRIL_SHEET);
            itemGroup.accept(LAMINATED_MITRIL);
            itemGroup.accept(PURE_MITRIL);
        });

        // Combat gear goes to the combat tab: swords, spears, armor and shields.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(itemGroup -> {
            itemGroup.accept(TITANIO_SWORD);
            itemGroup.accept(TITANIO_HELMET);
            itemGroup.accept(TITANIO_CHESTPLATE);
            itemGroup.accept(TITANIO_LEGGINGS);
            itemGroup.accept(TITANIO_BOOTS);
            itemGroup.accept(OBSIDIAN_SWORD);
            itemGroup.accept(OBSIDIAN_SPEAR);
            itemGroup.accept(BISMUTO_HELMET);
            itemGroup.accept(BISMUTO_CHESTPLATE);
            itemGroup.accept(BISMUTO_LEGGINGS);
            itemGroup.accept(BISMUTO_BOOTS);
            itemGroup.accept(BISMUTO_SHIELD);
            itemGroup.accept(MITRIL_SWORD);
            itemGroup.accept(MITRIL_SPEAR);
            itemGroup.accept(MITRIL_HELMET);
            itemGroup.accept(MITRIL_CHESTPLATE);
            itemGroup.accept(MITRIL_LEGGINGS);
            itemGroup.accept(MITRIL_BOOTS);
            itemGroup.accept(MITRIL_SHIELD);
        });

        // Mining and farming tools go to the tools tab; the swords are not listed here.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(itemGroup -> {
            itemGroup.accept(TITANIO_PICKAXE);
            itemGroup.accept(TITANIO_AXE);
            itemGroup.accept(TITANIO_SHOVEL);
            itemGroup.accept(TITANIO_HOE);
            itemGroup.accept(OBSIDIAN_AXE);
            itemGroup.accept(BISMUTO_PICKAXE);
            itemGroup.accept(BISMUTO_AXE);
            itemGroup.accept(BISMUTO_SHOVEL);
            itemGroup.accept(BISMUTO_HOE);
            itemGroup.accept(MITRIL_PICKAXE);
            itemGroup.accept(MITRIL_AXE);
            itemGroup.accept(MITRIL_SHOVEL);
            itemGroup.accept(MITRIL_HOE);
        });
    }
}
