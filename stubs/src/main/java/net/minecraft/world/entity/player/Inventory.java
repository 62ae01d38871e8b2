// Stand-in for Minecraft's player Inventory: only handed to menus here.
package net.minecraft.world.entity.player;

public class Inventory {
}
