// Stand-in for Minecraft's model layers named by the mod, known here by id.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public final class ModelLayers {
    /**
     * An Identifier here; Minecraft's is a ModelLayerLocation.
     */
    public static final Identifier SHIELD = Identifier.withDefaultNamespace("shield");
}
