// Stand-in for Minecraft's blocks: air and the three anvils, bound to the anvil tag.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.of());
    public static final Block ANVIL = new AnvilBlock(BlockBehaviour.Properties.of());
    public static final Block CHIPPED_ANVIL = new AnvilBlock(BlockBehaviour.Properties.of());
    public static final Block DAMAGED_ANVIL = new AnvilBlock(BlockBehaviour.Properties.of());

    static {
        // Minecraft loads tags from data; this stub binds the anvil tag here.
        BuiltInRegistries.BLOCK.bindTag(BlockTags.ANVIL, Set.of(ANVIL, CHIPPED_ANVIL, DAMAGED_ANVIL));
    }
}
