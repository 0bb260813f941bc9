// Stand-in for EnchantmentHelper.
package net.minecraft;

public class class_1890 {
    /**
     * Reads a flag here, whereas Minecraft checks the entity's equipped enchantments.
     */
    public static boolean method_8216(class_1309 entity) { return entity.frostWalker; }
}
