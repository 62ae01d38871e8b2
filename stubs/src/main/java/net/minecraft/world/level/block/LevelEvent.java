// Stand-in for Minecraft's LevelEvent: the anvil's level event ids.
package net.minecraft.world.level.block;

public class LevelEvent {
    public static final int SOUND_ANVIL_BROKEN = 1029;
    public static final int SOUND_ANVIL_USED = 1030;
}
