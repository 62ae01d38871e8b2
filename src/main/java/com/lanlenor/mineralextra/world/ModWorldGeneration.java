/*
 * Registers ore generation for three ores across the Overworld. Each ore has four placed-feature
 * keys, twelve in all, under the mineral_extra namespace. initialize adds every one of them to all
 * Overworld biomes in the underground-ores generation step. The keys only name features, so each
 * path must match a placed feature registered under that exact identifier.
 */
package com.lanlenor.mineralextra.world;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ModWorldGeneration {
    /**
     * Each key binds the placed-feature registry to an identifier; the numeric suffix only
     * separates four placed features of the same ore, which are added to generation independently.
     */
    public static final ResourceKey<PlacedFeature> TITANIO_ORE_1_PLACED_KEY = ResourceKey.create(Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("mineral_extra", "titanio_ore_1"));
    public static final ResourceKey<PlacedFeature> TITANIO_ORE_2_PLACED_KEY = ResourceKey.create(Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("mineral_extra", "titanio_ore_2"));
    public static final ResourceKey<PlacedFeature> TITANIO_ORE_3_PLACED_KEY = ResourceKey.create(Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("mineral_extra", "titanio_ore_3"));
    public static final ResourceKey<PlacedFeature> TITANIO_ORE_4_PLACED_KEY = ResourceKey.create(Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("mineral_extra", "titanio_ore_4"));

    /**
     * Same pattern as the titanio group: four placed features for one ore, each added separately.
     */
    public static final ResourceKey<PlacedFeature> BISMUTO_ORE_1_PLACED_KEY = ResourceKey.create(Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("mineral_extra", "bismuto_ore_1"));
    public static final ResourceKey<PlacedFeature> BISMUTO_ORE_2_PLACED_KEY = ResourceKey.create(Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("mineral_extra", "bismuto_ore_2"));
    public static final ResourceKey<PlacedFeature> BISMUTO_ORE_3_PLACED_KEY = ResourceKey.create(Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("mineral_extra", "bismuto_ore_3"));
    public static final ResourceKey<PlacedFeature> BISMUTO_ORE_4_PLACED_KEY = ResourceKey.create(Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("mineral_extra", "bismuto_ore_4"));

    /**
     * Third group of four keys, consumed by the last four calls in initialize.
     */
    public static final ResourceKey<PlacedFeature> MITRIL_ORE_1_PLACED_KEY = ResourceKey.create(Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("mineral_extra", "mitril_ore_1"));
    public static final ResourceKey<PlacedFeature> MITRIL_ORE_2_PLACED_KEY = ResourceKey.create(Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("mineral_extra", "mitril_ore_2"));
    public static final ResourceKey<PlacedFeature> MITRIL_ORE_3_PLACED_KEY = ResourceKey.create(Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("mineral_extra", "mitril_ore_3"));
    public static final ResourceKey<PlacedFeature> MITRIL_ORE_4_PLACED_KEY = ResourceKey.create(Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("mineral_extra", "mitril_ore_4"));

    /**
     * Must run before worlds load, because Fabric applies the registered biome modifications when
     * a server loads its worlds.
     */
    public static void initialize(){
        // foundInOverworld selects every biome that can generate in the Overworld, and
        // UNDERGROUND_ORES places the feature in the same step as vanilla ores. Each call adds
        // exactly one key, so removing a line disables only that placed feature.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, TITANIO_ORE_1_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, TITANIO_ORE_2_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, TITANIO_ORE_3_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, TITANIO_ORE_4_PLACED_KEY);

        // Bismuto keys, with the same selector and step as above.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, BISMUTO_ORE_1_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, BISMUTO_ORE_2_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, BISMUTO_ORE_3_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, BISMUTO_ORE_4_PLACED_KEY);

        // Mitril keys likewise; all twelve calls differ only in the key passed.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, MITRIL_ORE_1_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, MITRIL_ORE_2_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, MITRIL_ORE_3_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, MITRIL_ORE_4_PLACED_KEY);
    }
}
