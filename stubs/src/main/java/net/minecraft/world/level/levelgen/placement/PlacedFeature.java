// Stand-in for Minecraft's PlacedFeature: placed features ship as data.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}
