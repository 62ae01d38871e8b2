// Stand-in for Minecraft's SpriteGetter: finds a sprite by id.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteGetter {
    TextureAtlasSprite get(SpriteId sprite);
}
