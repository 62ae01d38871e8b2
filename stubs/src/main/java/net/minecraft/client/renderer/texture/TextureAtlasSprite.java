// Stand-in for Minecraft's TextureAtlasSprite: the texture it was found under.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

/**
 * Holds the id; Minecraft's sprite holds SpriteContents.
 */
public record TextureAtlasSprite(Identifier contents) {
}
