// Stand-in for Minecraft's SpecialModelRenderers: the codecs of special model types by id.
package net.minecraft.client.renderer.special;

import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public final class SpecialModelRenderers {
    /**
     * A HashMap here; Minecraft uses a LateBoundIdMapper.
     */
    public static final Map<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked<?>>> ID_MAPPER = new HashMap<>();
}
