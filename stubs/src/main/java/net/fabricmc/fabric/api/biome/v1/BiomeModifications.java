// Stand-in for Fabric API's BiomeModifications: keeps each added feature and answers which features a biome gets.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
    private static final List<Addition> ADDITIONS = new ArrayList<>();

    public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step,
            ResourceKey<PlacedFeature> feature) {
        ADDITIONS.add(new Addition(selector, step, feature));
    }

    /**
     * Fabric API has no such query; its addFeature changes biome generation settings, while this
     * stub only records additions.
     */
    public static List<ResourceKey<PlacedFeature>> featuresOf(BiomeSelectionContext biome, GenerationStep.Decoration step) {
        return ADDITIONS.stream().filter(addition -> addition.step() == step && addition.selector().test(biome))
                .map(Addition::feature).toList();
    }

    private record Addition(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step,
            ResourceKey<PlacedFeature> feature) {
    }
}
