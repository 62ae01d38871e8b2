// Stand-in for Minecraft's Player: levels, creative or not, and a random source.
package net.minecraft.world.entity.player;

import net.minecraft.util.RandomSource;

public class Player {
    public int experienceLevel;
    private final boolean creative;
    private final RandomSource random;

    public Player(int experienceLevel, boolean creative, RandomSource random) {
        this.experienceLevel = experienceLevel;
        this.creative = creative;
        this.random = random;
    }

    public boolean hasInfiniteMaterials() {
        return creative;
    }

    public void giveExperienceLevels(int levels) {
        // Can go below zero, unlike Minecraft, which clamps levels at zero.
        experienceLevel += levels;
    }

    public RandomSource getRandom() {
        return random;
    }
}
