// Stand-in for GameVersion.
package net.minecraft;

public interface class_6489 { String getName(); }
