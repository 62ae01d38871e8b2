package com.lanlenor.mineralextra.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;

import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.object.equipment.ShieldModel;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BannerRenderer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Unit;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

import org.joml.Vector3fc;

public class MitrilShieldSpecialRenderer implements SpecialModelRenderer<DataComponentMap> {
    /**
     * Mirrors the bismuto renderer with mitril sprites. The stack's components choose a patterned
     * or plain base sprite. The shield model is then submitted, with banner patterns on top when
     * present and a glint pass when asked. The Unbaked record is a stateless unit-codec value that
     * bakes into a renderer holding only a sprite getter and a shield model built from the vanilla
     * layer. Each submit call reuses those two objects.
     */
    public static final Identifier MODEL_ID = Identifier.fromNamespaceAndPath("mineral_extra", "mitril_shield");
    /**
     * Both ids point into the shield sheet under the default namespace; this one is drawn beneath
     * banner layers.
     */
    private static final SpriteId MITRIL_SHIELD_BASE = new SpriteId(
            Sheets.SHIELD_SHEET, Identifier.withDefaultNamespace("entity/shield/mitril_shield_base")
    );
    /**
     * Used when the shield has neither a base color nor any pattern layers.
     */
    private static final SpriteId MITRIL_SHIELD_BASE_NO_PATTERN = new SpriteId(
            Sheets.SHIELD_SHEET, Identifier.withDefaultNamespace("entity/shield/mitril_shield_base_nopattern")
    );
    private final SpriteGetter sprites;
    private final ShieldModel model;

    public MitrilShieldSpecialRenderer(SpriteGetter sprites, ShieldModel model) {
        this.sprites = sprites;
        this.model = model;
    }

    @Override
    public DataComponentMap extractArgument(ItemStack itemStack) {
        return itemStack.immutableComponents();
    }

    @Override
    public void submit(
            DataComponentMap components,
            PoseStack poseStack,
            SubmitNodeCollector collector,
            int light,
            int overlay,
            boolean glint,
            int outlineColor
    ) {
        // With a null map, or no pattern component, the layer list is empty, which counts as "no
        // pattern" unless a base color exists.
        BannerPatternLayers bannerPatternLayers = components != null
                ? components.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY)
                : BannerPatternLayers.EMPTY;
        DyeColor baseColor = components != null ? components.get(DataComponents.BASE_COLOR) : null;
        // Example: three layers and no base color give true; no layers and no base color give
        // false and the plain sprite.
        boolean hasPattern = !bannerPatternLayers.layers().isEmpty() || baseColor != null;
        SpriteId spriteId = hasPattern ? MITRIL_SHIELD_BASE : MITRIL_SHIELD_BASE_NO_PATTERN;
        // The base pass must come first because the pattern pass layers over it; tint -1 means no
        // color change.
        collector.submitModel(
                this.model,
                Unit.INSTANCE,
                poseStack,
                light,
                overlay,
                -1,
                spriteId,
                this.sprites,
                outlineColor,
                null
        );
        if (hasPattern) {
            // A missing base color with layers present falls back to white.
            BannerRenderer.submitPatterns(
                    this.sprites,
                    poseStack,
                    collector,
                    light,
                    overlay,
                    this.model,
                    Unit.INSTANCE,
                    false,
                    Objects.requireNonNullElse(baseColor, DyeColor.WHITE),
                    bannerPatternLayers,
                    null
            );
        }

        // Uses the same sprite as the base pass so the glint follows the same texture coordinates,
        // with outline color 0.
        if (glint) {
            collector.submitModel(
                    this.model,
                    Unit.INSTANCE,
                    poseStack,
                    RenderTypes.entityGlint(),
                    light,
                    overlay,
                    -1,
                    this.sprites.get(spriteId),
                    0,
                    null
            );
        }
    }

    @Override
    public void getExtents(Consumer<Vector3fc> consumer) {
        // An identity pose stack keeps the GUI extents in model space, unaffected by any caller
        // transform.
        PoseStack poseStack = new PoseStack();
        this.model.root().getExtentsForGui(poseStack, consumer);
    }

    public record Unbaked() implements SpecialModelRenderer.Unbaked<DataComponentMap> {
        public static final Unbaked INSTANCE = new Unbaked();
        public static final MapCodec<Unbaked> MAP_CODEC = MapCodec.unit(INSTANCE);

        @Override
        public MitrilShieldSpecialRenderer bake(BakingContext context) {
            // Built from the shared vanilla shield layer.
            return new MitrilShieldSpecialRenderer(
                    context.sprites(),
                    new ShieldModel(context.entityModelSet().bakeLayer(ModelLayers.SHIELD))
            );
        }

        @Override
        public MapCodec<Unbaked> type() {
            // Same codec instance as the one registered in the client initializer.
            return MAP_CODEC;
        }
    }
}
