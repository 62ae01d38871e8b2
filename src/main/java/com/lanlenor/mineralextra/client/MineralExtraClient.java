/*
 * Registers both custom shield renderers with the game's special model renderer id mapper when the
 * client starts.
 */
package com.lanlenor.mineralextra.client;

import com.lanlenor.mineralextra.client.render.BismutoShieldSpecialRenderer;
import com.lanlenor.mineralextra.client.render.MitrilShieldSpecialRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.renderer.special.SpecialModelRenderers;

public class MineralExtraClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Each id maps to a unit codec, so an item model naming this type decodes to that
        // renderer's single Unbaked instance.
        SpecialModelRenderers.ID_MAPPER.put(
                BismutoShieldSpecialRenderer.MODEL_ID,
                BismutoShieldSpecialRenderer.Unbaked.MAP_CODEC
        );
        SpecialModelRenderers.ID_MAPPER.put(
                MitrilShieldSpecialRenderer.MODEL_ID,
                MitrilShieldSpecialRenderer.Unbaked.MAP_CODEC
        );
    }
}
