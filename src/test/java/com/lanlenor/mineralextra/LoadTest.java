/*
 * Checks in a single test that the mod was loaded and initialised: the registries hold its blocks
 * and items, both shield renderers are registered under their model ids, and AnvilMenu declares a
 * method whose name starts with mineralExtra$.
 */
package com.lanlenor.mineralextra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanlenor.mineralextra.client.render.BismutoShieldSpecialRenderer;
import com.lanlenor.mineralextra.client.render.MitrilShieldSpecialRenderer;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.AnvilMenu;

import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void loaderAppliesTheMixinAndRunsBothEntrypoints() {
        // Only paths are compared, and as an ordered list, so the block registry must hold exactly
        // these three blocks in this order.
        assertEquals(List.of("titanio_ore", "bismuto_ore", "mitril_ore"), BuiltInRegistries.BLOCK.keySet().stream().map(Identifier::path).toList());
        // Only ids in the mod's namespace are counted, so items from other namespaces do not
        // change this total.
        assertEquals(47 + 3, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.namespace().equals(MineralExtraMod.MOD_ID)).count());
        assertTrue(SpecialModelRenderers.ID_MAPPER.keySet().containsAll(List.of(BismutoShieldSpecialRenderer.MODEL_ID, MitrilShieldSpecialRenderer.MODEL_ID)));
        assertTrue(Arrays.stream(AnvilMenu.class.getDeclaredMethods()).anyMatch(method -> method.getName().startsWith("mineralExtra$")));
    }
}
