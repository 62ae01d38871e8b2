// Stand-in for Minecraft's ModelPart: reports its vertices as its extents.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.function.Consumer;

import org.joml.Vector3fc;

public record ModelPart(List<Vector3fc> vertices) {
    public void getExtentsForGui(PoseStack poseStack, Consumer<Vector3fc> consumer) {
        vertices.forEach(consumer);
    }
}
