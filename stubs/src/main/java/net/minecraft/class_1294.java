// Stand-in for StatusEffects.
package net.minecraft;

public class class_1294 {
    /**
     * Bare objects here; Minecraft's effects carry a category and a color.
     */
    public static final class_1291 field_5899 = new class_1291(), field_5918 = new class_1291(), field_5916 = new class_1291(), field_5924 = new class_1291();
}
