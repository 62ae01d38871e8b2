/*
 * Adds two custom anvil recipes on top of the vanilla anvil menu. When the inputs change, the
 * createResult hook checks both input slots. On a match it fills the result slot with a fixed item
 * and a fixed level cost and skips the vanilla logic; otherwise vanilla runs. When the player
 * takes the result, the onTake hook rechecks the same recipe, charges levels, consumes inputs,
 * clears the result and may damage the anvil. Both hooks share the shadowed cost fields and the
 * recipe checks below.
 */
package com.lanlenor.mineralextra.mixin;

import com.lanlenor.mineralextra.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.ItemCombinerMenuSlotDefinition;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AnvilMenu.class)
public abstract class AnvilMenuMixin extends ItemCombinerMenu {
	@Unique
	private static final int MITRIL_LAMINATING_COST = 1;
	@Unique
	private static final int MITRIL_SHEET_FORGING_COST = 1;

	@Shadow
	private int repairItemCountCost;

	@Shadow
	private DataSlot cost;

	/**
	 * Required only to satisfy ItemCombinerMenu's constructor; Mixin merges the other members into
	 * AnvilMenu and does not use this constructor.
	 */
	protected AnvilMenuMixin(MenuType<?> type, int syncId, Inventory playerInventory, ContainerLevelAccess context, ItemCombinerMenuSlotDefinition slotDefinition) {
		super(type, syncId, playerInventory, context, slotDefinition);
	}

	/**
	 * Runs before the vanilla result computation. Sheet forging is tested first, so a left
	 * PURE_MITRIL with an empty right never reaches the laminating check. If neither recipe
	 * matches, the method returns without cancelling and vanilla computes the result.
	 */
	@Inject(method = "createResult", at = @At("HEAD"), cancellable = true)
	private void mineralExtra$createMitrilAnvilResult(CallbackInfo ci) {
		if (this.mineralExtra$isSheetForgingRecipe()) {
			this.repairItemCountCost = 0;
			this.cost.set(MITRIL_SHEET_FORGING_COST);
			this.resultSlots.setItem(0, new ItemStack(ModItems.MITRIL_SHEET));
			// Pushes the new result and cost to the client before the vanilla method is skipped.
			this.broadcastChanges();
			ci.cancel();
			return;
		}

		if (this.mineralExtra$isLaminatingRecipe()) {
			this.repairItemCountCost = MITRIL_LAMINATING_COST;
			this.cost.set(MITRIL_LAMINATING_COST);
			this.resultSlots.setItem(0, new ItemStack(ModItems.LAMINATED_MITRIL));
			this.broadcastChanges();
			ci.cancel();
		}
	}

	/**
	 * Both the taken stack's item and a fresh recipe check must match, so a result left over from
	 * different inputs falls through to vanilla onTake.
	 */
	@Inject(method = "onTake", at = @At("HEAD"), cancellable = true)
	private void mineralExtra$takeMitrilAnvilResult(Player player, ItemStack stack, CallbackInfo ci) {
		if (stack.getItem() == ModItems.MITRIL_SHEET && this.mineralExtra$isSheetForgingRecipe()) {
			// Must come before clearResult, which zeroes cost; in the reverse order the player
			// would be charged 0 levels.
			this.mineralExtra$chargePlayer(player);
			// Only the left slot is consumed: 5 PURE_MITRIL leave 4 after one sheet.
			this.mineralExtra$consumeOneInput(0);
			this.mineralExtra$clearResult();
			// access.execute runs the lambda only when the menu is bound to a real level and block
			// position.
			this.access.execute((level, pos) -> this.mineralExtra$damageAnvil(player, level, pos));
			this.broadcastChanges();
			ci.cancel();
			return;
		}

		// Neither recipe matched, so return without cancelling and let vanilla onTake handle the
		// take.
		if (stack.getItem() != ModItems.LAMINATED_MITRIL || !this.mineralExtra$isLaminatingRecipe()) {
			return;
		}

		this.mineralExtra$chargePlayer(player);
		this.mineralExtra$consumeOneInput(0);
		this.mineralExtra$consumeOneInput(1);
		this.mineralExtra$clearResult();
		this.access.execute((level, pos) -> this.mineralExtra$damageAnvil(player, level, pos));
		this.broadcastChanges();
		ci.cancel();
	}

	@Unique
	private boolean mineralExtra$isSheetForgingRecipe() {
		ItemStack left = this.inputSlots.getItem(0);
		ItemStack right = this.inputSlots.getItem(1);

		// Only the item type is compared, so a left stack of any size qualifies.
		return left.getItem() == ModItems.PURE_MITRIL
				&& right.isEmpty();
	}

	@Unique
	private void mineralExtra$chargePlayer(Player player) {
		if (!player.hasInfiniteMaterials()) {
			// Takes as many levels as cost currently holds, which is 1 for both recipes; players
			// with infinite materials pay nothing.
			player.giveExperienceLevels(-this.cost.get());
		}
	}

	@Unique
	private void mineralExtra$clearResult() {
		this.repairItemCountCost = 0;
		this.cost.set(0);
		this.resultSlots.setItem(0, ItemStack.EMPTY);
	}

	@Unique
	private boolean mineralExtra$isLaminatingRecipe() {
		ItemStack left = this.inputSlots.getItem(0);
		ItemStack right = this.inputSlots.getItem(1);

		return left.getItem() == ModItems.MITRIL_SHEET
				&& right.getItem() == ModItems.MITRIL_SHEET;
	}

	@Unique
	private void mineralExtra$consumeOneInput(int slot) {
		ItemStack stack = this.inputSlots.getItem(slot);
		stack.shrink(1);
		// A stack shrunk to zero is replaced by ItemStack.EMPTY: 1 becomes 0 and the slot is
		// emptied, while 3 becomes 2 and the same stack is stored back.
		this.inputSlots.setItem(slot, stack.isEmpty() ? ItemStack.EMPTY : stack);
	}

	@Unique
	private void mineralExtra$damageAnvil(Player player, Level level, BlockPos pos) {
		BlockState blockState = level.getBlockState(pos);

		// The anvil stays intact and plays the normal use sound in three cases: the player has
		// infinite materials, the block is outside the anvil tag, or nextFloat rolls 0.12 or above
		// (about 88% of takes).
		if (player.hasInfiniteMaterials()
				|| !blockState.is(BlockTags.ANVIL)
				|| !(player.getRandom().nextFloat() < 0.12F)) {
			level.levelEvent(LevelEvent.SOUND_ANVIL_USED, pos, 0);
			return;
		}

		BlockState damagedState = AnvilBlock.damage(blockState);
		// A null damaged state means the anvil had no further damage stage, so the block is
		// removed and the broken sound plays instead.
		if (damagedState == null) {
			level.removeBlock(pos, false);
			level.levelEvent(LevelEvent.SOUND_ANVIL_BROKEN, pos, 0);
			return;
		}

		level.setBlock(pos, damagedState, Block.UPDATE_CLIENTS);
		level.levelEvent(LevelEvent.SOUND_ANVIL_USED, pos, 0);
	}
}
