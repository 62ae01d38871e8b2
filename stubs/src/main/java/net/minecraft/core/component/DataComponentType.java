// Stand-in for Minecraft's DataComponentType: a named kind of component.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
