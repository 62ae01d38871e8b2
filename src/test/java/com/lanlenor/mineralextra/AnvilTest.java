/*
 * Checks the mod's anvil recipes through AnvilMenu: items put in slots 0 and 1 must give the
 * expected result and level cost. Taking the result must then charge levels, consume input, log
 * level events and, for players who are not creative and draw a low roll, step the anvil block
 * down until it is gone. Each test gets its own Level and menu with an anvil already placed at
 * POS.
 */
package com.lanlenor.mineralextra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanlenor.mineralextra.item.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class AnvilTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final Level level = new Level();
    /**
     * Level and menu are instance fields, so JUnit's default per-method lifecycle gives every test
     * a fresh anvil, and events recorded in one test never reach the next.
     */
    private final AnvilMenu anvil = new AnvilMenu(1, new Inventory(), ContainerLevelAccess.create(level, POS));

    /**
     * Puts the anvil block at the position the menu's access point refers to, so using the menu
     * has a block to damage or remove.
     */
    AnvilTest() {
        level.setBlock(POS, Blocks.ANVIL.defaultBlockState(), 2);
    }

    @Test
    void pureMitrilAloneIsForgedIntoASheetForOneLevel() {
        anvil.setInput(0, new ItemStack(ModItems.PURE_MITRIL, 2));
        assertSame(ModItems.MITRIL_SHEET, anvil.getResult().getItem());
        assertEquals(1, anvil.getCost());

        // At cost 1, level 5 drops to 4 and only one of the two inputs is used; the test expects
        // the roll value 0.12F to leave the block undamaged.
        Player player = new Player(5, false, () -> 0.12F);
        anvil.takeResult(player);
        assertEquals(4, player.experienceLevel);
        assertEquals(1, anvil.getInput(0).getCount());
        assertTrue(anvil.getResult().isEmpty());
        assertEquals(List.of(1030), level.levelEvents);
        assertSame(Blocks.ANVIL, level.getBlockState(POS).block());
    }

    @Test
    void twoSheetsAreLaminatedConsumingOneOfEach() {
        anvil.setInput(0, new ItemStack(ModItems.MITRIL_SHEET, 2));
        anvil.setInput(1, new ItemStack(ModItems.MITRIL_SHEET, 3));
        assertSame(ModItems.LAMINATED_MITRIL, anvil.getResult().getItem());
        assertEquals(1, anvil.getCost());

        Player player = new Player(1, false, () -> 0.5F);
        anvil.takeResult(player);
        assertEquals(0, player.experienceLevel);
        // The counts go from 2 and 3 to 1 and 2, so exactly one sheet leaves each slot.
        assertEquals(List.of(1, 2), List.of(anvil.getInput(0).getCount(), anvil.getInput(1).getCount()));
    }

    @Test
    void creativeUsesNeverDamageTheAnvilWhileUnluckyOnesChipDamageThenBreakIt() {
        // The creative use costs no levels and leaves the block alone, yet still logs one 1030
        // event, which is why four events are expected below.
        Player creative = new Player(0, true, () -> 0.0F);
        anvil.setInput(0, new ItemStack(ModItems.PURE_MITRIL));
        anvil.takeResult(creative);
        assertEquals(0, creative.experienceLevel);
        assertSame(Blocks.ANVIL, level.getBlockState(POS).block());

        // With 0.05F every use damages the anvil one step: anvil, chipped, damaged, then air. The
        // breaking use logs 1029 instead of 1030, and levels fall from 10 to 7 at one per use.
        Player player = new Player(10, false, () -> 0.05F);
        for (Object expected : List.of(Blocks.CHIPPED_ANVIL, Blocks.DAMAGED_ANVIL, Blocks.AIR)) {
            anvil.setInput(0, new ItemStack(ModItems.PURE_MITRIL));
            anvil.takeResult(player);
            assertSame(expected, level.getBlockState(POS).block());
        }
        assertEquals(List.of(1030, 1030, 1030, 1029), level.levelEvents);
        assertEquals(7, player.experienceLevel);
    }

    @Test
    void otherInputsKeepTheAnvilsOwnResult() {
        // A sheet alone is no recipe, and neither is pure mitril with a sheet in the second slot;
        // both leave the result empty, and the second also leaves the cost at 0.
        anvil.setInput(0, new ItemStack(ModItems.MITRIL_SHEET));
        assertTrue(anvil.getResult().isEmpty());

        anvil.setInput(0, new ItemStack(ModItems.PURE_MITRIL));
        anvil.setInput(1, new ItemStack(ModItems.MITRIL_SHEET));
        assertTrue(anvil.getResult().isEmpty());
        assertEquals(0, anvil.getCost());
    }
}
