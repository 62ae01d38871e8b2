// Stand-in for Minecraft's DamageType: only named by tags here.
package net.minecraft.world.damagesource;

public class DamageType {
}
