// Stand-in for Minecraft's DataComponentType: a kind of component, known by identity.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
