// Stand-in for MinecraftServer.
package net.minecraft.server;

public class MinecraftServer {}
