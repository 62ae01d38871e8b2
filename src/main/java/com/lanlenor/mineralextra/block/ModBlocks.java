/*
 * Registers three ore blocks in the mineral_extra namespace, each with a same-named block item,
 * and adds them to the natural blocks creative tab. Each field is built during class
 * initialization through register, which makes the block key, sets it on the properties, builds
 * the block, registers its item via ModItems and then registers the block. initialize only adds
 * the tab listener, but calling it also loads the class, which runs all three registrations first.
 */
package com.lanlenor.mineralextra.block;

import com.lanlenor.mineralextra.item.ModItems;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The three ore blocks, each with its block item under the same name.
 */
public class ModBlocks {
    /**
     * Each ore drops nothing unless mined with the correct tool, and has a hardness and blast
     * resistance of 3.
     */
    public static final Block TITANIO_ORE = register(
            "titanio_ore",
            Block::new,
            BlockBehaviour.Properties.of().requiresCorrectToolForDrops().strength(3.0F, 3.0F)
    );
    public static final Block BISMUTO_ORE = register(
            "bismuto_ore",
            Block::new,
            BlockBehaviour.Properties.of().requiresCorrectToolForDrops().strength(3.0F, 3.0F)
    );
    public static final Block MITRIL_ORE = register(
            "mitril_ore",
            Block::new,
            BlockBehaviour.Properties.of().requiresCorrectToolForDrops().strength(3.0F, 3.0F)
    );

    public static <T extends Block> T register(String name, Function<BlockBehaviour.Properties, T> blockFactory, BlockBehaviour.Properties properties) {
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("mineral_extra", name));
        T block = blockFactory.apply(properties.setId(blockKey));
        // The item reuses the block's name, so both ids match, and it is registered before the
        // block itself.
        ModItems.register(name, itemProperties -> new BlockItem(block, itemProperties), new Item.Properties());
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }

    public static void initialize() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.NATURAL_BLOCKS).register(itemGroup -> {
            itemGroup.accept(TITANIO_ORE);
            itemGroup.accept(BISMUTO_ORE);
            itemGroup.accept(MITRIL_ORE);
        });
    }
}
