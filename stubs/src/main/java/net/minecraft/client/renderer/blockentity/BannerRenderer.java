// Stand-in for Minecraft's BannerRenderer: hands each pattern layer to the collector.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

public final class BannerRenderer {
    public static void submitPatterns(SpriteGetter sprites, PoseStack poseStack, SubmitNodeCollector collector, int light,
            int overlay, Model<?> model, Object state, boolean banner, DyeColor baseColor, BannerPatternLayers patterns,
            Object crumblingOverlay) {
        for (BannerPatternLayers.Layer layer : patterns.layers()) {
            // Each layer is submitted untinted from the shield sheet whatever banner says, while
            // Minecraft picks by that flag.
            collector.submitModel(model, state, poseStack, light, overlay, -1, new SpriteId(Sheets.SHIELD_SHEET, layer.pattern()),
                    sprites, 0, crumblingOverlay);
        }
    }
}
