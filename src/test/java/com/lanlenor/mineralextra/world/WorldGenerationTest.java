/*
 * Checks that ore generation reaches the overworld and not the nether, then follows the data from
 * each added feature down to the blocks it places. Each placed feature file leads to a configured
 * feature file, whose targets name the ore blocks. Every ore found must be registered, be in the
 * pickaxe mineable tag, and drop the matching raw item from its loot table.
 */
package com.lanlenor.mineralextra.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanlenor.mineralextra.GameData;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import org.junit.jupiter.api.Test;

class WorldGenerationTest {
    private static final GenerationStep.Decoration ORES = GenerationStep.Decoration.UNDERGROUND_ORES;

    @Test
    void overworldBiomesGetTwelveOreFeaturesWhoseDataPlacesModOres() {
        // Asks the biome hooks which features a plains biome in the overworld gets at the ore
        // step; the list can repeat a key, hence the distinct count below.
        List<ResourceKey<PlacedFeature>> features = BiomeModifications.featuresOf(
                new BiomeSelectionContext(Identifier.parse("plains"), Identifier.parse("overworld")), ORES);
        assertEquals(12, new HashSet<>(features).size());
        // A nether biome must get no ore features at this step.
        assertTrue(BiomeModifications.featuresOf(new BiomeSelectionContext(Identifier.parse("nether_wastes"), Identifier.parse("the_nether")), ORES).isEmpty());

        Set<Identifier> ores = new HashSet<>();
        for (ResourceKey<PlacedFeature> feature : features) {
            // The file is named after the feature key's path, under the mod's placed_feature
            // folder, and must list exactly four placement modifiers.
            JsonObject placed = GameData.json("data/mineral_extra/worldgen/placed_feature/" + feature.identifier().path() + ".json");
            assertEquals(4, placed.getAsJsonArray("placement").size());
            Identifier configured = Identifier.parse(placed.get("feature").getAsString());
            // Every target's block state Name goes into one set, so the twelve features must use
            // exactly three distinct ore blocks between them.
            for (JsonElement target : GameData.json("data/mineral_extra/worldgen/configured_feature/" + configured.path() + ".json")
                    .getAsJsonObject("config").getAsJsonArray("targets")) {
                ores.add(Identifier.parse(target.getAsJsonObject().getAsJsonObject("state").get("Name").getAsString()));
            }
        }
        assertEquals(3, ores.size());

        // The tag is searched as plain text, so a substring match of the ore id is enough to pass.
        String pickaxeMineable = GameData.json("data/minecraft/tags/block/mineable/pickaxe.json").toString();
        for (Identifier ore : ores) {
            assertNotNull(BuiltInRegistries.BLOCK.getValue(ore), ore.toString());
            assertTrue(pickaxeMineable.contains(ore.toString()));
            // Only the first entry of the first pool is checked; the loot table is looked up under
            // the mod's folder by the ore's path.
            String drop = GameData.json("data/mineral_extra/loot_table/blocks/" + ore.path() + ".json").getAsJsonArray("pools").get(0)
                    .getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString();
            // The drop is raw_ plus the ore path without _ore, for example mitril_ore gives
            // mineral_extra:raw_mitril.
            assertEquals("mineral_extra:raw_" + ore.path().replace("_ore", ""), drop);
        }
    }
}
