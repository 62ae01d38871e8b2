/*
 * Bakes each mod shield's special renderer from the model type named in the item's asset JSON,
 * then checks what it submits for three stack states: plain with glint, a base colour with glint,
 * and a pattern layer without glint. A fixed two-vertex shield part and a sprite getter defined
 * here make up the baking context. Each render gets a new SubmitNodeCollector, whose recorded
 * submissions are compared whole, so any extra or reordered draw fails the test.
 */
package com.lanlenor.mineralextra.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanlenor.mineralextra.GameData;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

import org.joml.Vector3f;
import org.joml.Vector3fc;
import org.junit.jupiter.api.Test;

class ShieldRenderingTest {
    /**
     * Two corner vertices; getExtents must report exactly these, in this order.
     */
    private static final ModelPart SHIELD = new ModelPart(List.of(new Vector3f(-6, -11, -2), new Vector3f(6, 11, 1)));
    /**
     * Builds a sprite from the requested id's texture, so expected glint sprites can be made with
     * the same getter the renderer was baked with.
     */
    private static final SpriteGetter SPRITES = sprite -> new TextureAtlasSprite(sprite.texture());

    /**
     * Runs argument extraction and submission in sequence, as for one item, and returns the
     * collector's submissions, one list per submit call.
     */
    private static <T> List<List<Object>> render(SpecialModelRenderer<T> renderer, ItemStack stack, boolean glint) {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(renderer.extractArgument(stack), new PoseStack(), collector, 15, 0, glint, 0);
        return collector.submissions;
    }

    @Test
    void eachShieldDrawsItsPlainOrPatternedSpriteFromTheStack() {
        for (String name : List.of("bismuto_shield", "mitril_shield")) {
            // The type comes from the item model asset rather than the renderer class, so a wrong
            // id in the JSON fails here too.
            Identifier type = Identifier.parse(GameData.json("assets/mineral_extra/items/" + name + ".json")
                    .getAsJsonObject("model").getAsJsonObject("model").get("type").getAsString());
            SpecialModelRenderer<?> renderer = SpecialModelRenderers.ID_MAPPER.get(type).value()
                    .bake(new SpecialModelRenderer.BakingContext(new EntityModelSet(Map.of(ModelLayers.SHIELD, SHIELD)), SPRITES));
            ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("mineral_extra", name)));
            // The plain sprite ends in _base_nopattern and the patterned one in _base, for example
            // entity/shield/mitril_shield_base.
            SpriteId plain = new SpriteId(Sheets.SHIELD_SHEET, Identifier.withDefaultNamespace("entity/shield/" + name + "_base_nopattern"));
            SpriteId patterned = new SpriteId(Sheets.SHIELD_SHEET, Identifier.withDefaultNamespace("entity/shield/" + name + "_base"));

            // The sprite ids use the default namespace, so both textures must exist under
            // assets/minecraft/textures on the classpath.
            assertTrue(GameData.exists("assets/minecraft/textures/" + plain.texture().path() + ".png"));
            assertTrue(GameData.exists("assets/minecraft/textures/" + patterned.texture().path() + ".png"));
            List<List<Object>> plainDraw = render(renderer, stack, true);
            // The baked model can't be built here, so it is read from the first submission and
            // reused in every expected list.
            Object model = plainDraw.get(0).get(0);
            // Expects exactly two submissions: the model with the plain sprite, then a glint pass
            // with the resolved sprite.
            assertEquals(List.of(List.of(model, plain), List.of(model, RenderTypes.entityGlint(), SPRITES.get(plain))), plainDraw);

            // A base colour alone, with no pattern layers, already switches the shield to the
            // patterned sprite.
            stack.set(DataComponents.BASE_COLOR, DyeColor.RED);
            assertEquals(List.of(List.of(model, patterned), List.of(model, RenderTypes.entityGlint(), SPRITES.get(patterned))),
                    render(renderer, stack, true));

            Identifier stripe = Identifier.withDefaultNamespace("entity/shield/stripe_top");
            stack.set(DataComponents.BANNER_PATTERNS, new BannerPatternLayers(List.of(new BannerPatternLayers.Layer(stripe, DyeColor.RED))));
            // The base colour set above is still present; with glint off, the second submission is
            // the pattern layer's sprite instead of a glint pass.
            assertEquals(List.of(List.of(model, patterned), List.of(model, new SpriteId(Sheets.SHIELD_SHEET, stripe))),
                    render(renderer, stack, false));

            List<Vector3fc> extents = new ArrayList<>();
            renderer.getExtents(extents::add);
            assertEquals(SHIELD.vertices(), extents);
        }
    }
}
