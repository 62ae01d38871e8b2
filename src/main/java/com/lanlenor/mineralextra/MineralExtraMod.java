/*
 * On mod initialization, runs item, block, then world generation setup and logs one confirmation
 * line.
 */
package com.lanlenor.mineralextra;

import com.lanlenor.mineralextra.block.ModBlocks;
import com.lanlenor.mineralextra.item.ModItems;
import com.lanlenor.mineralextra.world.ModWorldGeneration;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main mod class for Minerales Extra.
 */
public class MineralExtraMod implements ModInitializer {
    /**
     * Namespace shared with the armor equipment asset keys in ModArmorMaterials and used as the
     * logger name.
     */
    public static final String MOD_ID = "mineral_extra";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModItems.initialize();
        ModBlocks.initialize();
        ModWorldGeneration.initialize();
        LOGGER.info("Minerales Extra initialized");
    }
}
