// Stand-in for Minecraft's AnvilBlock: damage steps anvil, chipped, damaged, then gone.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class AnvilBlock extends Block {
    public AnvilBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public static BlockState damage(BlockState state) {
        if (state.block() == Blocks.ANVIL) {
            // Facing isn't carried over, unlike Minecraft, which keeps it.
            return Blocks.CHIPPED_ANVIL.defaultBlockState();
        }
        return state.block() == Blocks.CHIPPED_ANVIL ? Blocks.DAMAGED_ANVIL.defaultBlockState() : null;
    }
}
