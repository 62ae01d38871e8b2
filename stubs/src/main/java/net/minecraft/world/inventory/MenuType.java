// Stand-in for Minecraft's MenuType.
package net.minecraft.world.inventory;

public class MenuType<T> {
    public static final MenuType<AnvilMenu> ANVIL = new MenuType<>();
}
