// Stand-in for Minecraft's SubmitNodeCollector: records each submitted model with its sprite or render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.client.resources.model.sprite.SpriteId;

public class SubmitNodeCollector {
    public final List<List<Object>> submissions = new ArrayList<>();

    public void submitModel(Model<?> model, Object state, PoseStack poseStack, int light, int overlay, int tint,
            SpriteId sprite, SpriteGetter sprites, int outlineColor, Object crumblingOverlay) {
        // Only the model and sprite are kept, while Minecraft queues the pose, light, overlay and
        // tint for rendering.
        submissions.add(List.of(model, sprite));
    }

    public void submitModel(Model<?> model, Object state, PoseStack poseStack, RenderType renderType, int light,
            int overlay, int tint, TextureAtlasSprite sprite, int outlineColor, Object crumblingOverlay) {
        submissions.add(List.of(model, renderType, sprite));
    }
}
