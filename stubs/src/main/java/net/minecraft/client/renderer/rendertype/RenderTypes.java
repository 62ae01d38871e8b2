// Stand-in for Minecraft's render types named by the mod.
package net.minecraft.client.renderer.rendertype;

public final class RenderTypes {
    public static RenderType entityGlint() {
        // A new equal record each call; Minecraft returns one shared instance.
        return new RenderType("entity_glint");
    }
}
