// Stand-in for Minecraft's EntityModelSet: bakes a layer into the model part it was given for it.
package net.minecraft.client.model.geom;

import java.util.Map;

import net.minecraft.resources.Identifier;

public record EntityModelSet(Map<Identifier, ModelPart> roots) {
    public ModelPart bakeLayer(Identifier layer) {
        return roots.get(layer);
    }
}
